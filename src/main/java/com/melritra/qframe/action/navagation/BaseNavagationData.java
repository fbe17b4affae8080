package com.melritra.qframe.action.navagation;

import com.melritra.qframe.exception.ServiceException;

import java.util.Iterator;

/**
 * 基本实现了导航数据的处理骨架。
 */
public abstract class BaseNavagationData implements INavagationData {

	/** 当前导航点 */
	private INavagationStep currentNavagateStep = null;
	/** 当前自身的导航点 */
	private INavagationStep currentStep = null;
	/** 导航点迭代器 */
	protected Iterator stepIterator = null;
	
	/**
	 * Runs the abstract initializer before subclass field initializers run. Fields set there can
	 * later be overwritten by those initializers.
	 */
	public BaseNavagationData() {
		this.initNavatagionData();
	} 
	
	/**
	 * 下属子类实现。
	 * 初始化所有导航点数据。注意：创建导航点的顺序即是导航点迭代的顺序。
	 */
	protected abstract void initNavatagionData();
	
	/**
	 * @see com.melritra.qframe.action.navagation.INavagationData#isCurrentStep()
	 */
	public boolean isCurrentStep() {
		// False before the first nextStep; otherwise compares the step last returned by nextStep
		// with the one given to setCurrentStep.
		if(currentStep == null) return false;
		return currentStep.isSameStep(currentNavagateStep);
	}

	/**
	 * @see com.melritra.qframe.action.navagation.INavagationData#hasNext()
	 */
	public boolean hasNext() throws ServiceException {
		// stepIterator must be assigned by initNavatagionData, or every call throws.
		if(stepIterator == null) 
			throw new ServiceException("导航数据没有初始化");
		return stepIterator.hasNext();
	}

	/**
	 * @see com.melritra.qframe.action.navagation.INavagationData#nextStep()
	 */
	public INavagationStep nextStep() throws ServiceException {
		if(stepIterator == null) 
			throw new ServiceException("导航数据没有初始化");
		// Calling past the end throws the iterator's NoSuchElementException; check hasNext first.
		currentStep = (INavagationStep)stepIterator.next();
		return currentStep;
	}

	
	/**
	 * 复原数据。
	 * @throws ServiceException
	 * @see com.melritra.qframe.action.navagation.INavagationData#reset()
	 */
	public void reset() throws ServiceException {
		// Restarts iteration only if initNavatagionData assigns a new stepIterator.
		this.initNavatagionData();
	}

	/**
	 * @see com.melritra.qframe.action.navagation.INavagationData#setCurrentStep(com.melritra.qframe.action.navagation.INavagationStep)
	 */
	public void setCurrentStep(INavagationStep currentStep) {
		this.currentNavagateStep = currentStep;
	}

}
