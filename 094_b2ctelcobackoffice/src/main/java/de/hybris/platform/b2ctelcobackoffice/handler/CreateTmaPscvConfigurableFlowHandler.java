/*
 * Completes the product offering step of a creation wizard. It reads the values checked in the
 * "pscvList" listbox, groups them by characteristic, and replaces the offering's characteristic
 * value uses with one new value use per characteristic. Cardinalities come from the "min" and
 * "max" properties that TmaPscvListSelectorEditor set on the characteristics. Whichever path it
 * takes, the flow then moves on to the next step.
 */
package de.hybris.platform.b2ctelcobackoffice.handler;

import com.calvitro.cockpitng.config.jaxb.wizard.CustomType;
import com.calvitro.cockpitng.core.model.WidgetModel;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandler;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandlerAdapter;

import de.hybris.platform.b2ctelcobackoffice.editors.TmaProductSpecCharacteristicGroupModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharValueUseModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicValueModel;
import de.hybris.platform.servicelayer.config.ConfigurationService;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.zkoss.zul.Listbox;

/**
 * Sets a correct {@link TmaProductSpecCharacteristicValueModel} as a relation value of
 * {@link de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharValueUseModel}
 * while creating new {@link de.hybris.platform.core.model.product.ProductModel}
 */
public class CreateTmaPscvConfigurableFlowHandler implements FlowActionHandler
{

    private static final String CONFIGURABLE_CHARACTERISTIC_VALUE_PATTERN = "configurable.characteristic.value.pattern";
    private static final String PSCV_LISTBOX_PARAM_NAME = "pscvList";
    private static final String NEW_PRODUCT_PARAM_NAME = "newProduct";
    private static final String MIN = "min";
    private static final String MAX = "max";

    private final ConfigurationService configurationService;

    public CreateTmaPscvConfigurableFlowHandler(final ConfigurationService configurationService)
    {
        this.configurationService = configurationService;
    }

    @Override
    public void perform(final CustomType customType, final FlowActionHandlerAdapter flowActionHandlerAdapter, final Map<String, String> map)
    {
        final WidgetModel widgetModel = flowActionHandlerAdapter.getWidgetInstanceManager().getModel();
        final TmaProductOfferingModel productOfferingModel = widgetModel.getValue(NEW_PRODUCT_PARAM_NAME, TmaProductOfferingModel.class);
        // The offering's specification is dereferenced before the listbox check, so it must be set
        // even when no value list was rendered.
        final Set<TmaProductSpecCharacteristicModel> pscWithMinAndMaxValuesSet = productOfferingModel.getProductSpecification()
                .getProductSpecCharacteristics();
        final Listbox listBox = widgetModel.getValue(PSCV_LISTBOX_PARAM_NAME, Listbox.class);

        if (listBox == null)//I.e. no characteristic value list was rendered
        {
            flowActionHandlerAdapter.next();
            return;
        }

        final TmaProductSpecCharacteristicGroupModel productSpecCharacteristicGroupModel = (TmaProductSpecCharacteristicGroupModel) listBox.getGroupsModel();
        // The selection is the set of checked values across all groups of the listbox.
        final Set<TmaProductSpecCharacteristicValueModel> productSpecCharValues = productSpecCharacteristicGroupModel.getSelection();

        // A characteristic with no checked value gets no map entry, and therefore no value use at
        // all.
        final Map<TmaProductSpecCharacteristicModel, List<TmaProductSpecCharacteristicValueModel>> pscvsByPsc = productSpecCharValues.stream()
                .collect(Collectors.groupingBy(TmaProductSpecCharacteristicValueModel::getProductSpecCharacteristic));
        final Set<TmaProductSpecCharValueUseModel> pscvuSet = new HashSet<>();

        pscvsByPsc.forEach((psc, pscvs) -> {
            final TmaProductSpecCharValueUseModel pscvu = new TmaProductSpecCharValueUseModel();

            // skip values matching the configurable characteristic value pattern
            final Set<TmaProductSpecCharacteristicValueModel> filteredPscvs = pscvs.stream()
                    .filter(value -> !value.getValue().equals(getConfigurationService().getConfiguration().getString(CONFIGURABLE_CHARACTERISTIC_VALUE_PATTERN)))
                    .collect(Collectors.toSet());
            pscvu.setProductSpecCharacteristicValues(filteredPscvs);
            // Name and description both take the characteristic name, under the English locale
            // only.
            pscvu.setName(psc.getName(), Locale.ENGLISH);
            pscvu.setDescription(psc.getName(), Locale.ENGLISH);
            // Cardinalities are copied from the matching characteristic in the specification's own
            // set, found by equals. If nothing matches, both stay unset. With the editor's
            // defaults a value use gets min 0 and max null.
            pscWithMinAndMaxValuesSet.stream().filter(pscWithMinAndMaxValues -> pscWithMinAndMaxValues.equals(psc)).findFirst()
                    .ifPresent(pscWithMinAndMaxValues -> {
                        pscvu.setMinCardinality((Integer) pscWithMinAndMaxValues.getProperty(MIN));
                        pscvu.setMaxCardinality((Integer) pscWithMinAndMaxValues.getProperty(MAX));
                    });
            pscvuSet.add(pscvu);
        });

        // Replaces, rather than adds to, any value uses already on the offering. An empty
        // selection leaves the offering with an empty set.
        productOfferingModel.setProductSpecCharValueUses(pscvuSet);
        flowActionHandlerAdapter.next();

    }

    protected ConfigurationService getConfigurationService()
	{
		return configurationService;
	}
}
