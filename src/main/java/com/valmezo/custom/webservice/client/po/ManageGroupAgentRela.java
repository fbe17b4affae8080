/*
 * Plain bean that pairs one ManageGroup with an array of agent ids. The setter stores the array
 * reference as given and the getter returns that same reference, so a change made to the array
 * shows through both.
 */
package com.valmezo.custom.webservice.client.po;

public class ManageGroupAgentRela {
	private ManageGroup manageGroup;
	private String[] agentIdArray;
	public ManageGroup getManageGroup() {
		return manageGroup;
	}

	public void setManageGroup(ManageGroup manageGroup) {
		this.manageGroup = manageGroup;
	}

	public String[] getAgentIdArray() {
		return agentIdArray;
	}

	public void setAgentIdArray(String[] agentIdArray) {
		this.agentIdArray = agentIdArray;
	}
}
