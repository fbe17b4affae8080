package com.melritra.qframe.action.navagation;

/**
 * 导航点的接口，主要是判断两个导航点是否是同一个导航点
 */
public interface INavagationStep {
	
	/**
	 * 判断另外的一个导航点是否与自身的导航点相同
	 * @param anotherStep 其他导航点
	 * @return 比较两导航点是否是同一个导航点
	 */
	public boolean isSameStep(INavagationStep anotherStep);

	/**
	 * @return 当前导航点的描述信息
	 */
	public String getStepDescription();

}
