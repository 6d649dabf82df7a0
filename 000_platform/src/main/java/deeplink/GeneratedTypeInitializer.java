package deeplink;

import de.hybris.platform.deeplink.jalo.media.BarcodeMedia;
import de.hybris.platform.deeplink.jalo.rules.DeeplinkUrl;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the deeplink extension: the deep link URLs (a code, a name and the base URL of the links
 * made from it) and the barcode medias that encode a link (its text, the barcode type, the deep link and the item it
 * points to). Its types are kept in the generic items' and the medias' deployments.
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
		createItemType("DeeplinkUrl", "GenericItem", DeeplinkUrl.class, null, false, null, false);
		createItemType("BarcodeMedia", "Media", BarcodeMedia.class, null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("DeeplinkUrl", "code", null, "java.lang.String", 2071, null, null);
		createPropertyAttribute("DeeplinkUrl", "baseUrl", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("DeeplinkUrl", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("BarcodeMedia", "barcodeText", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("BarcodeMedia", "barcodeType", null, "BarcodeType", 31, null, null);
		createPropertyAttribute("BarcodeMedia", "deeplinkUrl", null, "DeeplinkUrl", 31, null, null);
		createPropertyAttribute("BarcodeMedia", "contextItem", null, "Item", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("DeeplinkUrl", false, true, true, null, new HashMap());
		setItemTypeProperties("BarcodeMedia", false, true, true, null, new HashMap());
	}
}
