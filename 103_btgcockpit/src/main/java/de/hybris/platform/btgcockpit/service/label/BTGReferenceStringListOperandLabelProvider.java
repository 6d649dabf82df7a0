/*
 * Passes the operand's string list straight to the collection base class, each string serving as
 * its display name, under the 'stringList' message prefix. When several strings are listed, long
 * ones are cut to 30 characters plus '..'.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferenceStringListOperandModel;

import java.util.Collection;

/**
 * Label provider for {@link BTGReferenceStringListOperandModel} item type
 * 
 */

public class BTGReferenceStringListOperandLabelProvider
		extends AbstractBTGItemCollectionLabelProvider<BTGReferenceStringListOperandModel, String> {
	@Override
	protected Collection<String> getItemObjectCollection(final BTGReferenceStringListOperandModel item) {
		return item.getStringList();
	}

	@Override
	protected String getItemObjectName(final String itemObject) {
		final String result = itemObject;
		return result;
	}

	@Override
	protected String getMessagePrefix() {
		return "stringList";
	}
}
