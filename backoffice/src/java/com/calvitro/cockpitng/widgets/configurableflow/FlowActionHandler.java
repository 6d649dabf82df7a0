package com.calvitro.cockpitng.widgets.configurableflow;

import com.calvitro.cockpitng.config.jaxb.wizard.CustomType;

import java.util.Map;


/**
 * The handler of a custom button of a configurable flow's step: it works on the flow's values and moves the flow on
 * through the adapter.
 */
public interface FlowActionHandler
{
	/**
	 * @param parameters
	 *           the parameters that the button's definition gives
	 */
	void perform(CustomType customType, FlowActionHandlerAdapter adapter, Map<String, String> parameters);
}
