/*
 * Master-detail list model of typed objects with two flags, both on by default, telling whether
 * the call context's user and order are used. Unlike the change-tracking setters of the other
 * models, these setters return nothing.
 */
package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;

public class TicketMasterDetailListWidgetModel extends DefaultMasterDetailListWidgetModel<TypedObject>
{

	private boolean useCallContextUser = true;
	private boolean useCallContextOrder = true;

	public boolean isUseCallContextUser()
	{
		return useCallContextUser;
	}

	public void setUseCallContextUser(final boolean useCallContextUser)
	{
		this.useCallContextUser = useCallContextUser;
	}

	public boolean isUseCallContextOrder()
	{
		return useCallContextOrder;
	}

	public void setUseCallContextOrder(final boolean useCallContextOrder)
	{
		this.useCallContextOrder = useCallContextOrder;
	}

}
