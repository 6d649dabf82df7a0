/*
 * Provides an editor tab chip that creates or recreates a QR barcode for a chosen deeplink URL,
 * tied to the item currently being edited. processEvents reads the selected deeplink PK from the
 * event map and, depending on which button was pushed, calls generateBarcode or regenerateBarcode.
 * getCampaigns, barcode, barcodeExists and localized only read data and are not called inside this
 * class. Each barcode method builds a fresh DeeplinkBarcodeGenerator from the decimal PK string
 * and getItem(). It returns an empty or false result when no item is set.
 */
package de.hybris.platform.mobileservices.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.hmc.generic.AbstractTabChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.mobileservices.barcode.DeeplinkBarcodeGenerator;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class QRCodeDeeplinkChip extends AbstractTabChip
{
    protected static final Logger LOG = Logger.getLogger(QRCodeDeeplinkChip.class.getName());

    /**
     * GENERATE and REGENERATE are the button keys checked through isButtonPushed, and DEEPLINK is
     * the event key that holds the selected PK.
     */
    public static final String GENERATE = "GENERATE";
    public static final String REGENERATE = "REGENERATE";
    public static final String DEEPLINK = "DEEPLINK";

    @Override
    public String getJSPURI()
    {
        // The JSP at this path renders the chip.
        return "/ext/mobile/QRCodeDeeplinkChip.jsp";
    }

    public QRCodeDeeplinkChip(final DisplayState displayState, final Chip parent)
    {
        super(displayState, parent);
    }

    @Override
    public void processEvents(final Map events)
    {
        // What campaign is selected?
        final String deeplinkSelected = getStringValue(events, DEEPLINK);

        // A null or empty selection ends processing here, so neither button is acted on without a
        // PK.
        if (StringUtils.isEmpty(deeplinkSelected))
        {
            return;
        }

        // GENERATE is tested first, so if both buttons appear in one event map, only generation
        // runs.
        if (isButtonPushed(events, GENERATE))
        {
            LOG.info("generating:" + deeplinkSelected);
            generateBarcode(deeplinkSelected);
        }
        else if (isButtonPushed(events, REGENERATE))
        {
            LOG.info("regenerating:" + deeplinkSelected);
            regenerateBarcode(deeplinkSelected);

        }
    }

    public String localized(final String key)
    {
        // The "mobile." prefix is added to each key; for example, localized("title") looks up
        // "mobile.title".
        return getLocalizedString(("mobile.") + key);
    }

    public String barcode(final String campaignPk)
    {
        if (getItem() == null)
        {
            return "";
        }
        // The PK string is parsed in base 10, so "8796093054977" becomes 8796093054977L, while a
        // non-numeric string throws NumberFormatException.
        final DeeplinkBarcodeGenerator barcode = new DeeplinkBarcodeGenerator(Long.parseLong(campaignPk, 10), getItem());

        // The URL is returned only when the generator reports the barcode as processed; otherwise
        // the result is "".
        if (barcode.isProcessed())
        {
            return barcode.getUrl();
        }
        return "";
    }

    public String generateBarcode(final String campaignPk)
    {
        if (getItem() == null)
        {
            return "";
        }

        final DeeplinkBarcodeGenerator barcode = new DeeplinkBarcodeGenerator(Long.parseLong(campaignPk, 10), getItem());

        // Unlike barcode(), this returns getUrl() without checking isProcessed; processEvents
        // discards the returned value.
        return barcode.getUrl();

    }

    public String regenerateBarcode(final String campaignPk)
    {
        if (getItem() == null)
        {
            return "";
        }

        final DeeplinkBarcodeGenerator barcode = new DeeplinkBarcodeGenerator(Long.parseLong(campaignPk, 10), getItem());
        // regenerateBarcode() runs before getUrl() is read on the same generator instance.
        barcode.regenerateBarcode();

        return barcode.getUrl();
    }

    public boolean barcodeExists(final String campaignPk)
    {
        if (getItem() == null)
        {
            return false;
        }

        final DeeplinkBarcodeGenerator barcode = new DeeplinkBarcodeGenerator(Long.parseLong(campaignPk, 10), getItem());

        return barcode.isProcessed();

    }

    public Map<String, String> getCampaigns()
    {
        // The query orders by name, but the rows are collected into a HashMap, so that order is
        // not kept in the returned map.
        final FlexibleSearchQuery query = new FlexibleSearchQuery("select {c:pk} from {DeeplinkUrl as c} order by {c:name}");

        final SearchResult<DeeplinkUrlModel> results = getFlexibleSearchService().search(query);
        final HashMap<String, String> returning = new HashMap<String, String>();

        for (final DeeplinkUrlModel campaign : results.getResult())
        {
            // The key is the PK as a decimal string, the same form the barcode methods parse back.
            // Because entries are keyed by PK, two deeplinks with the same name both stay in the
            // map.
            returning.put(campaign.getPk().getLongValueAsString(), campaign.getName());
        }
        return returning;
    }

    private FlexibleSearchService getFlexibleSearchService()
    {
        // The service is fetched from the application context on every call rather than cached.
        return (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
    }

}
