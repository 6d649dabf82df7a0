/*
 * Shows a compatibility policy's condition codes as one comma-separated label inside a div, which
 * is appended to the parent component for a grid column.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.common.WidgetComponentRenderer;

import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.zkoss.zhtml.Div;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;

/**
 * Policy conditions renderer for grid columns
 */
public class TmaPolicyConditionsRenderer implements WidgetComponentRenderer
{
	@Override
	public void render(Object parent, Object object, Object data, DataType dataType,
			WidgetInstanceManager widgetInstanceManager)
	{
		 
		final Div div = new Div();	
	    final Label label = new Label();

	    // Any other data leaves the parent untouched, and the div and label created above are
	    // discarded.
	    if(!(data instanceof TmaCompatibilityPolicyModel))
		{
			return;
		}
		
		final TmaCompatibilityPolicyModel tmaCompatibilityPolicyModel = (TmaCompatibilityPolicyModel) data;

		if(CollectionUtils.isNotEmpty(tmaCompatibilityPolicyModel.getConditions())){

	    	// Each code is appended after a comma once the label holds text, so codes A, B and C
	    	// give "A,B,C"; a policy with no conditions gets an empty label.
	    	tmaCompatibilityPolicyModel.getConditions().stream().forEach(condition -> 
	    		        label.setValue(StringUtils.isNotBlank(label.getValue()) ? label.getValue() + "," +condition.getCode() : condition.getCode()));
	    }

		div.appendChild(label);
	    
	    ((Component) parent).appendChild(div);
	
	}
	
}
