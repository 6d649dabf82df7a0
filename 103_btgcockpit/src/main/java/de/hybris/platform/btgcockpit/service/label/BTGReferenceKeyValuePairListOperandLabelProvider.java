/*
 * Feeds the operand's key-value pair strings directly into the collection base class, and each
 * string serves as its own display name. The 'keyValuePairs' prefix chooses the message keys, so
 * null entries show the localized noName text.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferenceKeyValuePairListOperandModel;

import java.util.Collection;

/**
 * Label provider for {@link BTGReferenceKeyValuePairListOperandModel} item type
 * 
 */

public class BTGReferenceKeyValuePairListOperandLabelProvider extends
		AbstractBTGItemCollectionLabelProvider<BTGReferenceKeyValuePairListOperandModel, String> {
	@Override
	protected String getMessagePrefix() {
		return "keyValuePairs";
	}

	@Override
	protected Collection<String> getItemObjectCollection(final BTGReferenceKeyValuePairListOperandModel item) {
		return item.getKeyValuePairs();
	}

	@Override
	protected String getItemObjectName(final String itemObject) {
		return itemObject;
	}
}
