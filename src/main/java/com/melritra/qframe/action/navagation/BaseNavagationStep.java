/*
 * Navigation step base holding a description fixed at construction. isSameStep compares by
 * identity, so only the very same object matches unless a subclass overrides it.
 */
package com.melritra.qframe.action.navagation;

/**
 * 所有导航点对象的基类，实现了一些基本方法，供子类调用和重写
 * 此类的构造方法仅供子类调用
 */
public class BaseNavagationStep implements INavagationStep {

	/** 导航点的描述数据  */
	private String stepDescription = null;
	
	/**
	 * 仅供子类调用
	 * @param stepDescription 导航点的描述数据
	 */
	protected BaseNavagationStep(String stepDescription) {
		this.stepDescription = stepDescription;
	}
	
	/**
	 * 判断两个导航点是否是一个导航点，默认实现是基于两个对象内存地址的比较
	 * @see com.melritra.qframe.action.navagation.INavagationStep#isSameStep(com.melritra.qframe.action.navagation.INavagationStep)
	 */
	public boolean isSameStep(INavagationStep anotherStep) {
		if(this == anotherStep) return true;
		return false;
	}

	/**
	 * 获取导航点的描述信息。
	 * @see com.melritra.qframe.action.navagation.INavagationStep#getStepDescription()
	 */
	public String getStepDescription() {
		return stepDescription;
	}
}
