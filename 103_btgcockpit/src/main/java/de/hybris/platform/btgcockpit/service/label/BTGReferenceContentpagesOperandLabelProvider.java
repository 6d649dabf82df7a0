/*
 * Plugs content pages into the collection label base class: the operand's content pages are listed
 * by their names, and the 'contentPages' prefix selects the message keys for the no-items,
 * many-items and no-name texts.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferenceContentpagesOperandModel;
import de.hybris.platform.cms2.model.pages.ContentPageModel;

import java.util.Collection;

public class BTGReferenceContentpagesOperandLabelProvider
		extends AbstractBTGItemCollectionLabelProvider<BTGReferenceContentpagesOperandModel, ContentPageModel> {
	@Override
	protected String getMessagePrefix() {
		return "contentPages";
	}

	@Override
	protected Collection<ContentPageModel> getItemObjectCollection(final BTGReferenceContentpagesOperandModel item) {
		return item.getContentpages();
	}

	@Override
	protected String getItemObjectName(final ContentPageModel itemObject) {
		return itemObject.getName();
	}
}
