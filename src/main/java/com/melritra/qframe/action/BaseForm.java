/*
 * Struts validator form base that adds a popup flag and three underscore-prefixed string
 * properties with their accessors. It also adds clear, which works from a newly built instance of
 * the runtime subclass. Subclasses inherit the logger and these bean properties.
 * BaseAction.setIsDefaultQuery is one caller of clear.
 */
package com.melritra.qframe.action;

import com.melritra.qframe.utils.ConvertUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.validator.ValidatorForm;

/**
 * Description:包含Form通用方法的基类
 */
public class BaseForm extends ValidatorForm {
	
	private boolean isPopup = false;
	
    private String _locationId = null;
    
    /**
     * 用于存储点击国标码选框返回的entityID
     */
    private String _ReturnId;
    
    /**
     * 用于存储点击国标码选框返回的entityName
     */    
    private String _ReturnName;
   
    protected Log logger = LogFactory.getLog(getClass());
    
    /**
     * 清空Form表单数据
     */
	public void clear() {
		try {
			// The runtime subclass needs an accessible no-arg constructor. The new instance and
			// this form are handed to ConvertUtil.convert. Reflection failures are logged and
			// rethrown unchecked.
			Object form = this.getClass().newInstance();
			ConvertUtil.convert(form,this);
		}
		catch (IllegalAccessException ex) {
			logger.warn(ex.getMessage(), ex);
			throw new RuntimeException(ex);
		}
		catch (InstantiationException ex) {
			logger.warn(ex.getMessage(), ex);
			throw new RuntimeException(ex);
		}
	}

	public String get_ReturnId() {
    	return _ReturnId;
    }

    public void set_ReturnId(String returnId) {
    	_ReturnId = returnId;
    }
	
    public String get_ReturnName() {
    	return _ReturnName;
    }

    public void set_ReturnName(String returnName) {
    	_ReturnName = returnName;
    }
    
    public String get_locationId() {
		return _locationId;
	}

	public void set_locationId(String id) {
		_locationId = id;
	}

	public boolean isPopup() {
		return isPopup;
	}

	public void setPopup(boolean isPopup) {
		this.isPopup = isPopup;
	}
}
