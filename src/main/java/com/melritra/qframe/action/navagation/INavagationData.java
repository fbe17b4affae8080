package com.melritra.qframe.action.navagation;

import com.melritra.qframe.exception.ServiceException;

/**
 * 导航数据的接口，可以判断当前导航点，迭代下一个导航点
 */
public interface INavagationData {
	
	/**
	 * 复位，重新初始化一个新的导航实例
	 * @throws ServiceException 
	 */
	public void reset() throws ServiceException; 
	
	/**
	 * 判断是否有下一个导航点
	 * @return 是否有下一个导航点
	 */
	public boolean hasNext() throws ServiceException;
	
	/**
	 * 获取下一个导航点
	 */
	public INavagationStep nextStep() throws ServiceException;
	
	/**
	 * 设置当前的导航点
	 */
	public void setCurrentStep(INavagationStep currentStep) ;
	
	/**
	 * 判断当前导航点是否是自身的导航点
	 */
	public boolean isCurrentStep();
	
}
