package de.hybris.platform.btg.outputaction;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;


/**
 * The argument that an output action of a segment is performed with: its definition and the user who fulfils the
 * segment.
 */
public interface OutputActionContext<T extends AbstractActionModel>
{
	T getActionDefinition();

	UserModel getUser();
}
