/*
 * Lists a principal-groups operand's groups through the collection base class under the
 * 'userGroups' message prefix.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferencePrincipalGroupsOperandModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;

import java.util.Collection;

public class BTGReferencePrincipalGroupsOperandLabelProvider extends
		AbstractBTGItemCollectionLabelProvider<BTGReferencePrincipalGroupsOperandModel, PrincipalGroupModel> {
	@Override
	protected Collection<PrincipalGroupModel> getItemObjectCollection(
			final BTGReferencePrincipalGroupsOperandModel item) {
		return item.getGroups();
	}

	@Override
	protected String getItemObjectName(final PrincipalGroupModel itemObject) {
		// The display name falls back from the localized name to the plain name and then to the
		// uid; the base class substitutes its noName text only when all three are null.
		String result = itemObject.getLocName();
		if (result == null) {
			result = itemObject.getName();
		}
		if (result == null) {
			result = itemObject.getUid();
		}

		return result;
	}

	@Override
	protected String getMessagePrefix() {
		return "userGroups";
	}
}
