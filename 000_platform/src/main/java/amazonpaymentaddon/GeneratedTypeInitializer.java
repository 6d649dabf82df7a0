package amazonpaymentaddon;

import de.hybris.platform.cms2.jalo.contents.components.CMSParagraphComponent;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the amazonpaymentaddon extension: the CMS paragraph components that place the pay button,
 * the address book and the wallet of the outside payment service on a page. Its types are kept in their super type's
 * deployment.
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
		createItemType("AmazonPayButtonComponent", "CMSParagraphComponent", CMSParagraphComponent.class, null, false, null,
				false);
		createItemType("AmazonAddressBookComponent", "CMSParagraphComponent", CMSParagraphComponent.class, null, false, null,
				false);
		createItemType("AmazonWalletComponent", "CMSParagraphComponent", CMSParagraphComponent.class, null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no attributes of their own
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("AmazonPayButtonComponent", false, true, true, null, new HashMap());
		setItemTypeProperties("AmazonAddressBookComponent", false, true, true, null, new HashMap());
		setItemTypeProperties("AmazonWalletComponent", false, true, true, null, new HashMap());
	}
}
