/*
 * Shows each regular expression of the operand verbatim as its own list entry in the collection
 * base class, with 'regExpList' choosing the keys for the no-items, many-items and no-name
 * messages.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferenceRegExpListOperandModel;

import java.util.Collection;

public class BTGReferenceRegExpListOperandLabelProvider
		extends AbstractBTGItemCollectionLabelProvider<BTGReferenceRegExpListOperandModel, String> {
	@Override
	protected String getMessagePrefix() {
		return "regExpList";
	}

	@Override
	protected Collection<String> getItemObjectCollection(final BTGReferenceRegExpListOperandModel item) {
		return item.getRegularExpressions();
	}

	@Override
	protected String getItemObjectName(final String itemObject) {
		return itemObject;
	}
}
