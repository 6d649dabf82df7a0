/*
 * Renders a checkbox listbox inside a product offering editor, showing the characteristic values
 * of the offering's product specification grouped under one header per characteristic. The listbox
 * is stored in the widget model under "pscvList". Later renders reuse it while the specification
 * id stays the same and rebuild it when the id changes. Building it also sets "min" 0 and "max"
 * null properties on each characteristic. CreateTmaPscvConfigurableFlowHandler later reads the
 * checked values from that same widget model entry and reads the properties from the
 * characteristic models.
 */
package de.hybris.platform.b2ctelcobackoffice.editors;

import com.calvitro.backoffice.widgets.notificationarea.NotificationService;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.EditorListener;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import de.hybris.platform.b2ctelcobackoffice.renderers.TmaPscvListitemRenderer;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicValueModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel;
import de.hybris.platform.b2ctelcoservices.services.TmaProductSpecificationService;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Listbox;

/**
 * Custom editor for selecting {@link de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicValueModel}
 * related to a {@link de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel} chosen from a referenced
 * form. Makes use of {@link Listbox} facilities i.e. has an optional check-box facility between rows in the rendered
 * HTML table. Also allows for chosen entries to be grouped using a named header + defines a <code>getSelection</code>
 * method for obtaining selected chosen items.
 *
 */
public class TmaPscvListSelectorEditor extends AbstractCockpitEditorRenderer<Set<TmaProductSpecCharacteristicValueModel>>
{

	private static final Logger LOG = LoggerFactory
			.getLogger(TmaPscvListSelectorEditor.class);

	private static final String PSCV_LISTBOX = "pscvList";
	private static final String MIN = "min";
	private static final String MAX = "max";

	@Resource(name = "tmaProductSpecificationService")
	private TmaProductSpecificationService productSpecificationService;

	@Resource(name = "tmaPscvListitemRenderer")
	private TmaPscvListitemRenderer pscvListitemRenderer;

	@Resource(name = "notificationService")
	private NotificationService notificationService;

	@Override
	public void render(final Component component, final EditorContext<Set<TmaProductSpecCharacteristicValueModel>> editorContext,
					   final EditorListener<Set<TmaProductSpecCharacteristicValueModel>> editorListener)
	{
		// The offering being edited comes from the "parentObject" editor parameter. If the
		// offering has no product specification, nothing is appended to the component.
		final TmaProductOfferingModel productOfferingModel = (TmaProductOfferingModel) editorContext.getParameter("parentObject");

		final TmaProductSpecificationModel chosenProductSpecification = productOfferingModel.getProductSpecification();
		if (chosenProductSpecification == null)
		{
			return;
		}
		// The characteristics come from the service for the whole specification structure. A null
		// or empty set renders nothing.
		final Set<TmaProductSpecCharacteristicModel> productSpecCharacteristics =
				getProductSpecificationService().getProductSpecCharacteristicsForPsStructure(chosenProductSpecification);
		if (CollectionUtils.isEmpty(productSpecCharacteristics))
		{
			return;
		}
		// Builds one inner list per characteristic, in the set's iteration order. The group
		// headers are later taken from the same unchanged set, so the values in group i line up
		// with header i.
		final List<List<TmaProductSpecCharacteristicValueModel>> productSpecCharValues = productSpecCharacteristics.stream()
				.map(productSpecChar -> (List<TmaProductSpecCharacteristicValueModel>) productSpecChar
						.getProductSpecCharacteristicValues().stream().collect(Collectors.toList())).collect(Collectors.toList());

		final WidgetInstanceManager widgetInstanceManager = (WidgetInstanceManager) editorContext.getParameters().get("wim");
		// A listbox cached by an earlier render is reused, so the selection held in its model
		// survives re-rendering. It is rebuilt only when it is missing or was built for another
		// specification.
		Listbox listbox = widgetInstanceManager.getModel().getValue(PSCV_LISTBOX, Listbox.class);
		if (listbox == null || isDifferentProductSpecification(listbox, chosenProductSpecification))
		{
			try
			{
				listbox = createTmaPscvListbox(productSpecCharacteristics, productSpecCharValues, chosenProductSpecification);
				widgetInstanceManager.getModel().setValue(PSCV_LISTBOX, listbox);
			}
			catch (final Exception exception)
			{
				// If building fails, the error is logged and a failure notification is shown. The
				// listbox variable still holds whatever was cached: a null cache renders nothing,
				// and an earlier listbox is appended as it was.
				LOG.error(exception.getMessage(), exception);
				getNotificationService().notifyUser(getNotificationService().getWidgetNotificationSource(widgetInstanceManager),
						"CreateObject", NotificationEvent.Level.FAILURE, exception);
			}
		}
		if (listbox != null)
		{
			component.appendChild(listbox);
		}
	}

	private boolean isDifferentProductSpecification(final Listbox listbox,
													final TmaProductSpecificationModel chosenProductSpecification)
	{
		// Expects the cached listbox's groups model to be the
		// TmaProductSpecCharacteristicGroupModel set up in createTmaPscvListbox.
		// StringUtils.equals treats two null ids as the same specification.
		final TmaProductSpecCharacteristicGroupModel listGroupModel = (TmaProductSpecCharacteristicGroupModel) listbox.getGroupsModel();
		final TmaProductSpecificationModel productSpecification = listGroupModel.getProductSpecification();

		return !StringUtils.equals(chosenProductSpecification.getId(), productSpecification.getId());
	}

	private Listbox createTmaPscvListbox(final Set<TmaProductSpecCharacteristicModel> productSpecCharacteristics, final List<List<TmaProductSpecCharacteristicValueModel>> productSpecCharValues,
										 final TmaProductSpecificationModel chosenProductSpecification) throws Exception
	{
		//Setting properties for min and max cardinality for every psc
		productSpecCharacteristics.forEach(psc -> {
			// These properties are set on the characteristic models themselves.
			// CreateTmaPscvConfigurableFlowHandler reads them back as each value use's
			// cardinalities, so a value use starts at minimum 0 with no maximum.
			psc.setProperty(MIN, 0);
			psc.setProperty(MAX, null);
		});
		// Passing null for the foots leaves the groups without footers.
		final TmaProductSpecCharacteristicGroupModel<TmaProductSpecCharacteristicValueModel, Object, Object, Object> productSpecGroup = new TmaProductSpecCharacteristicGroupModel<>(
				productSpecCharValues, Arrays.asList(productSpecCharacteristics.toArray()), null,
				createBooleanArrayForOpenedGroups(productSpecCharValues.size()));
		// Storing the specification on the model lets isDifferentProductSpecification tell on a
		// later render whether this listbox is stale.
		productSpecGroup.setProductSpecification(chosenProductSpecification);
		// Multiple selection lets values in several groups be checked at once, and the checkmark
		// setting gives each row a checkbox.
		productSpecGroup.setMultiple(true);
		final Listbox listbox = new Listbox();
		listbox.setModel(productSpecGroup);
		listbox.setCheckmark(true);
		//Set Renderer
		listbox.setItemRenderer(getPscvListitemRenderer());
		return listbox;
	}

	private boolean[] createBooleanArrayForOpenedGroups(final int size)
	{
		// Each false entry marks a group as not closed, so every group is rendered expanded. For
		// example, three characteristics give {false, false, false}.
		final boolean[] openedValues = new boolean[size];
		Arrays.fill(openedValues, Boolean.FALSE);
		return openedValues;
	}

	protected TmaProductSpecificationService getProductSpecificationService()
	{
		return productSpecificationService;
	}

	protected TmaPscvListitemRenderer getPscvListitemRenderer()
	{
		return pscvListitemRenderer;
	}

	protected NotificationService getNotificationService()
	{
		return notificationService;
	}
}
