package mobileoptionals;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendItemAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveGenericAction;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the mobileoptionals extension: the text actions that answer a received message with a
 * voucher (its message and the voucher) or with a content page (the content of an item action, narrowed to a content
 * page). Its types are kept in their super types' deployments.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createItemType("MobileReceiveAndSendVoucherAction", "MobileReceiveGenericAction", MobileReceiveGenericAction.class,
				null, false, null, false);
		createItemType("MobileReceiveAndSendPageAction", "MobileReceiveAndSendItemAction", MobileReceiveAndSendItemAction.class,
				null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("MobileReceiveAndSendVoucherAction", "message", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("MobileReceiveAndSendVoucherAction", "voucher", null, "Voucher", 31, null, null);
		redeclareAttribute("MobileReceiveAndSendPageAction", "content", "ContentPage", 23);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("MobileReceiveAndSendVoucherAction", false, true, true, null, new HashMap());
		setItemTypeProperties("MobileReceiveAndSendPageAction", false, true, true, null, new HashMap());
	}
}
