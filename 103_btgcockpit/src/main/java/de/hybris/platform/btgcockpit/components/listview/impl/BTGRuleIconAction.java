package de.hybris.platform.btgcockpit.components.listview.impl;

import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.cockpit.components.listview.ListViewAction;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * The icon of a BTG rule: the image configured for its rule type (by the type's code).
 */
public class BTGRuleIconAction implements ListViewAction
{
	private Map<String, String> ruleTypeImages = Collections.emptyMap();

	/**
	 * @return the image of the rule type of the context's rule, null if its type has none (or the item is no rule)
	 */
	@Override
	public String getImageURI(final Context context)
	{
		final Object item = context.getItem() == null ? null : context.getItem().getObject();
		if (item instanceof BTGRuleModel && ((BTGRuleModel) item).getRuleType() != null)
		{
			return ruleTypeImages.get(((BTGRuleModel) item).getRuleType().getCode());
		}
		return null;
	}

	/**
	 * @param ruleTypeImages
	 *           the URI of the image of each rule type, by the type's code
	 */
	public void setRuleTypeImages(final Map<String, String> ruleTypeImages)
	{
		this.ruleTypeImages = new HashMap<String, String>(ruleTypeImages);
	}
}
