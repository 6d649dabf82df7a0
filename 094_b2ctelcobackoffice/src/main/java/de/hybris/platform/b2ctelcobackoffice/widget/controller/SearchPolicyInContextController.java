/*
 * Lets a backoffice user pick a catalog version, product offerings, a quantity, policy action
 * types and optional extra criteria, then sends the compatibility policies the policy engine finds
 * for them out on the "policyList" socket. initialize fills the catalog version combobox and
 * builds each optional criterion once, as a label and input pair, registering it both in
 * cmbNewComponent and in dynamicPolicySearchElements. Selection events reveal the next fields step
 * by step and recompute whether submit is shown. The plus button copies a chosen pair into
 * tableLayoutPolicySearch. On submit, one policy context is built per selected product from the
 * wired fields and from whatever inputs sit in that table, and the distinct policies from all
 * results are output. Catalog versions are matched between widgets and models through the string
 * "catalogName:version".
 */
package de.hybris.platform.b2ctelcobackoffice.widget.controller;

import com.calvitro.cockpitng.annotations.ViewEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;
import com.calvitro.cockpitng.util.UITools;

import de.hybris.platform.b2ctelcoservices.compatibility.TmaPolicyEngine;
import de.hybris.platform.b2ctelcoservices.compatibility.data.RuleEvaluationResult;
import de.hybris.platform.b2ctelcoservices.compatibility.data.TmaPolicyContext;
import de.hybris.platform.b2ctelcoservices.compatibility.impl.TmaPolicyContextBuilder;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityPolicyActionType;
import de.hybris.platform.b2ctelcoservices.enums.TmaProcessType;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingGroupModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.services.TmaPoService;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.product.ProductService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Bandbox;
import org.zkoss.zul.Bandpopup;
import org.zkoss.zul.Button;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.impl.XulElement;

public class SearchPolicyInContextController extends DefaultWidgetController
{
	/**
	 * Suffixes appended to the band box id to form its popup and list ids, e.g.
	 * "ProductOfferingGroups_popup" and "ProductOfferingGroups_list".
	 */
	private static final String POPUP = "_popup";
	private static final String LIST = "_list";
	private static final String YAS_POLICY_DATEBOX = "yas-policy-datebox";
	private static final String YAS_POLICY_TABLE_COL_2 = "yas-policy-table-col-2";
	private static final String YAS_POLICY_TABLE_COL_1 = "yas-policy-table-col-1";
	private static final String SOCKET_OUT_LIST = "policyList";
	/**
	 * These labels are at once the text of the cmbNewComponent items and the keys of
	 * dynamicPolicySearchElements, so addNewTableRowComponent finds a pair only if the selected
	 * label matches one of them exactly.
	 */
	private static final String PROCESS_TYPE = "Process Type";
	private static final String PRODUCT_GROUPS = "Product Offering Groups";
	private static final String SUBSCRIBED = "Is Customer subscribed to Product Offering";
	private static final String SUBSCRIBED_END_DATE = "Subscription End Date";

	@WireVariable("tmaPolicyEngine")
	private transient TmaPolicyEngine policyEngine;
	@Resource
	private transient ProductService productService;
	@Resource
	private transient CatalogVersionService catalogVersionService;
	@Resource
	private transient FlexibleSearchService flexibleSearchService;
	@Resource
	private transient EnumerationService enumerationService;
	@WireVariable
	private transient TmaPoService tmaPoService;
	@Wire
	private Combobox catalogVersionCombobox;
	@Wire
	private Listbox productOfferingChosenbox;
	@Wire
	private Listbox policyTypeChosenBox;
	@Wire
	private Combobox processTypeCombobox;
	@Wire
	private Textbox quantity;
	@Wire
	private Button submit;
	@Wire
	private Button plus;
	@Wire
	private Combobox cmbNewComponent;
	@Wire
	private Div tableLayoutPolicySearch;
	@Wire
	private Label contextLabel;
	@Wire
	private Label productOfferingLabel;
	@Wire
	private Label policyTypeLabel;
	@Wire
	private Label quantityLabel;
	/**
	 * Maps a criterion label to its [Label, input] pair; the pairs are created once in initialize,
	 * so every click of plus appends these same instances, not copies.
	 */
	private Map<String, List<XulElement>> dynamicPolicySearchElements;

	@Override
	public void initialize(final Component comp)
	{
		super.initialize(comp);

		// Which set a label goes in decides the kind of input built for it; a band box gets
		// listeners only when its whitespace-free name equals that of PRODUCT_GROUPS.
		final Set<String> comboBoxElements = Set.of(PROCESS_TYPE);
		final Set<String> bandBoxElements = Set.of(PRODUCT_GROUPS);
		final Set<String> checkBoxElements = Set.of(SUBSCRIBED);
		final Set<String> dateBoxElements = Set.of(SUBSCRIBED_END_DATE);

		dynamicPolicySearchElements = new HashMap<>();

		initializeCatalogVersionCombobox();
		populateCatalogVersionCombobox();

		comboBoxElements.forEach(element -> {
			// The field is reassigned to this new combobox, so populateBuilderWithProcessType
			// reads the process type from the dynamic input, not from a wired one.
			processTypeCombobox = new Combobox();
			processTypeCombobox.setId("processTypeCombobox");
			populateProcessType(processTypeCombobox);
			final List<XulElement> listXulElement = List.of(new Label(element), processTypeCombobox);
			populateElementMaps(element, listXulElement);
		});

		bandBoxElements.forEach(element -> {
			// Whitespace is stripped to form the id, e.g. "Product Offering Groups" becomes
			// "ProductOfferingGroups", the id that addDynamicBehaviour and
			// populateBuilderWithProductGroup compare against.
			final List<XulElement> listXulElement = List.of(new Label(element), createBandBoxComponent(element.replaceAll("\\s+", "")));
			populateElementMaps(element, listXulElement);
		});

		checkBoxElements.forEach(element -> {
			final Checkbox cBox = new Checkbox();
			cBox.setId(element);
			final List<XulElement> listXulElement = List.of(new Label(SUBSCRIBED), cBox);
			populateElementMaps(element, listXulElement);
		});

		dateBoxElements.forEach(element -> {
			final Datebox subscriptionEndDate = new Datebox();
			subscriptionEndDate.setId("subscriptionEndDate");
			UITools.modifySClass(subscriptionEndDate, YAS_POLICY_DATEBOX, true);
			final List<XulElement> listXulElement = List.of(new Label(element), subscriptionEndDate);
			populateElementMaps(element, listXulElement);
		});
	}

	/**
	 * This handler and the four after it recompute submit visibility whenever a mandatory input
	 * changes; the catalog, product and policy type events also have a second handler further
	 * down.
	 */
	@ViewEvent(componentID = "catalogVersionCombobox", eventName = "onSelect")
	public void onSelectingCatalogVersion()
	{
		submit.setVisible(isMandatoryElementAvailable());
	}
	@ViewEvent(componentID = "productOfferingChosenbox", eventName = "onSelect")
	public void onSelectingProductOffering()
	{
		submit.setVisible(isMandatoryElementAvailable());
	}
	@ViewEvent(componentID = "policyTypeChosenBox", eventName = "onSelect")
	public void onSelectingProcessType()
	{
		submit.setVisible(isMandatoryElementAvailable());
	}

	/**
	 * Quantity is rechecked both on Enter and on change, so submit hides as soon as the text stops
	 * parsing as an integer.
	 */
	@ViewEvent(componentID = "quantity", eventName = "onOK")
	public void onSelectingquantity()
	{
		submit.setVisible(isMandatoryElementAvailable());
	}

	@ViewEvent(componentID = "quantity", eventName = "onChange")
	public void onChangingQuantity()
	{
		submit.setVisible(isMandatoryElementAvailable());
	}

	@ViewEvent(componentID = "catalogVersionCombobox", eventName = "onSelect")
	public void populateProductOfferingChosenBox()
	{
		if (catalogVersionCombobox.getSelectedItem() != null)
		{
			final String selectedCatalog = (String) catalogVersionCombobox.getSelectedItem().getValue();
			productOfferingLabel.setVisible(true);
			productOfferingChosenbox.setVisible(true);

			// The selected string is compared case-insensitively with "name:version" for each
			// catalog version; on a match the chosen box model is replaced by the display strings
			// of that version's offerings.
			catalogVersionService.getAllCatalogVersions().forEach(catalogVersion -> {
				final String catalogVersionName = new StringBuilder(String.valueOf(catalogVersion.getCatalog().getName())).append(":")
						.append(catalogVersion.getVersion()).toString();
				if (catalogVersionName.equalsIgnoreCase(selectedCatalog))
				{
					final ListModelList<TmaProductOfferingModel> productModel = new ListModelList(
							retrieveProductsForSelectedCatalog(catalogVersion));
					productOfferingChosenbox.setModel(productModel);
					((ListModelList) productOfferingChosenbox.getModel()).addToSelection(productModel);
				}
			});
		}
	}

	@ViewEvent(componentID = "productOfferingChosenbox", eventName = "onSelect")
	public void mandatoryContextAttributeVisible()
	{
		// Quantity and policy type appear only after a product selection, and the policy type
		// model is rebuilt on each such selection.
		quantityLabel.setVisible(true);
		quantity.setVisible(true);
		policyTypeLabel.setVisible(true);
		policyTypeChosenBox.setVisible(true);

		populatePolicyType();
	}

	@ViewEvent(componentID = "cmbNewComponent", eventName = "onSelect")
	public void onComponentSelection()
	{
		if (cmbNewComponent.getSelectedItem() != null)
		{
			// plus is only ever enabled here, never disabled again by this controller.
			plus.setDisabled(false);
		}
	}

	@ViewEvent(componentID = "plus", eventName = "onClick")
	public void addNewTableRowComponent()
	{
		// getSelectedItem is taken as non-null because plus becomes enabled only after an item is
		// selected.
		final String criteriaName = cmbNewComponent.getSelectedItem().getLabel();

		if (StringUtils.isBlank(criteriaName))
		{
			return;
		}

		final List<XulElement> elements = dynamicPolicySearchElements.get(criteriaName);

		elements.forEach(element -> {
			final var dynamicChildren = new Div();
			// Labels go to the first column style and the input to the second, so each pair forms
			// one row of two Div cells.
			final String applicableCSS = element instanceof Label ? YAS_POLICY_TABLE_COL_1 : YAS_POLICY_TABLE_COL_2;
			UITools.modifySClass(dynamicChildren, applicableCSS, true);
			dynamicChildren.appendChild(element);
			tableLayoutPolicySearch.appendChild(dynamicChildren);
		});
	}

	@ViewEvent(componentID = "policyTypeChosenBox", eventName = "onSelect")
	public void onEligibilityPolicySelection()
	{
		// The optional criteria controls appear only once a policy type is selected.
		cmbNewComponent.setVisible(true);
		contextLabel.setVisible(true);
		plus.setVisible(true);
	}

	@ViewEvent(componentID = "submit", eventName = "onClick")
	public void submitButtonClick()
	{
		// A quantity that does not parse sends an empty list, which clears the output, instead of
		// raising an error.
		if (!isQuantityNumeric())
		{
			sendOutput(SOCKET_OUT_LIST, Collections.emptyList());
			return;
		}
		// The set drops duplicate policies, e.g. when two selected products both match the same
		// policy it is output only once.
		final Set<TmaCompatibilityPolicyModel> compatibilityPolicyModels = new HashSet<>();
		final List<TmaCompatibilityPolicyModel> compatibilityPolicies = new ArrayList<>();
		final List<TmaPolicyContext> requestParams = new ArrayList<>();

		// Each selected product gets its own context, so the engine evaluates the products
		// separately with the same quantity and criteria.
		selectedProducts().forEach(product -> {
			final TmaPolicyContext context = createContexts(product);
			requestParams.add(context);
		});
		final Set<RuleEvaluationResult> results = findPolicy(requestParams);

		results.forEach(res -> compatibilityPolicyModels.add(res.getPolicy()));
		compatibilityPolicies.addAll(compatibilityPolicyModels);

		// An empty result still sends an empty list so the consumer of the socket sees that
		// nothing matched.
		if (CollectionUtils.isEmpty(compatibilityPolicies))
		{
			sendOutput(SOCKET_OUT_LIST, Collections.emptyList());
			return;
		}

		sendOutput(SOCKET_OUT_LIST, compatibilityPolicies);

	}

	private List<TmaProductOfferingModel> selectedProducts()
	{
		final List<TmaProductOfferingModel> products = new ArrayList<>();
		final List<TmaProductOfferingModel> selectedproducts = new ArrayList<>();
		// Product display strings look like "Phone X [px1] Phones : Online"; the text between the
		// first '[' and the first ']' is the code, here "px1".
		final String selectedCatalog = (String) catalogVersionCombobox.getSelectedItem().getValue();

		// the product code is shown between square brackets in the chosenbox entry
		selectedObjects(productOfferingChosenbox).forEach(proObjcet -> {
			final int i = proObjcet.toString().indexOf('[');
			final int j = proObjcet.toString().indexOf(']');
			products.addAll(tmaPoService.getProductsForCode(proObjcet.toString().substring(i + 1, j)));
		});

		// A code may yield products from several catalog versions, so only those whose
		// "name:version" equals the selected string exactly are kept.
		products.forEach(product -> {
			final String productCatalogVersion = new StringBuilder(String.valueOf(product.getCatalogVersion().getCatalog().getName()))
					.append(":").append(product.getCatalogVersion().getVersion()).toString();
			if (productCatalogVersion.equals(selectedCatalog))
			{
				selectedproducts.add(product);
			}
		});

		return selectedproducts;
	}

	private void populateElementMaps(final String name, final List<XulElement> listXulElement)
	{
		// The label is both the item text shown to the user and the lookup key used when plus is
		// clicked.
		cmbNewComponent.appendItem(name);
		dynamicPolicySearchElements.put(name, listXulElement);
	}

	private XulElement createBandBoxComponent(final String name)
	{
		final Bandbox bandboxElement = new Bandbox();
		final Bandpopup bandPopupElement = new Bandpopup();
		final Listbox listBoxElement = new Listbox();

		listBoxElement.setId(new StringBuilder(String.valueOf(name)).append(LIST).toString());
		// With instant on, the band box sends onChange while the user types, which drives the
		// group search in addEventOnChange.
		bandboxElement.setInstant(true);
		bandboxElement.appendChild(bandPopupElement);
		bandboxElement.setId(name);
		bandPopupElement.appendChild(listBoxElement);
		bandPopupElement.setId(new StringBuilder(String.valueOf(name)).append(POPUP).toString());

		addDynamicBehaviour(name, listBoxElement, bandboxElement, bandPopupElement);

		return bandboxElement;
	}

	private void initializeCatalogVersionCombobox()
	{
		catalogVersionCombobox.setVisible(true);
		catalogVersionCombobox.setButtonVisible(true);
		catalogVersionCombobox.setAutodrop(true);
		catalogVersionCombobox.setAutocomplete(true);
	}

	private void populateCatalogVersionCombobox()
	{
		final Collection<CatalogVersionModel> allCatalogVersions = catalogVersionService.getAllCatalogVersions();
		final ListModelList<String> catalogVersionNameListModel = new ListModelList<>();
		allCatalogVersions.forEach(catalog -> {
			// Content catalogs and versions named "hidden" in any letter case are left out; the
			// model holds the "name:version" strings, not the catalog version models.
			if (!(catalog.getCatalog() instanceof ContentCatalogModel) && !"hidden".equalsIgnoreCase(catalog.getVersion()))
			{
				final String catalogVersion = new StringBuilder(String.valueOf(catalog.getCatalog().getName())).append(":")
						.append(catalog.getVersion()).toString();
				catalogVersionNameListModel.add(catalogVersion);
			}
		});
		final ListModelList<CatalogVersionModel> catalogVersionListModel = new ListModelList(catalogVersionNameListModel);
		catalogVersionCombobox.setModel(catalogVersionListModel);
		((ListModelList) catalogVersionCombobox.getModel()).addToSelection(catalogVersionListModel);
	}

	private void populatePolicyType()
	{
		// Action types are looked up by the type code string; their selection is later turned back
		// into enum values in findPolicy.
		final List<TmaCompatibilityPolicyActionType> compatibilityPolicyActionTypes = enumerationService
				.getEnumerationValues("TmaCompatibilityPolicyActionType");
		final ListModelList<TmaCompatibilityPolicyActionType> compatibilityPolicyActionTypeListModel = new ListModelList<>(
				compatibilityPolicyActionTypes);
		policyTypeChosenBox.setModel(compatibilityPolicyActionTypeListModel);
		((ListModelList) policyTypeChosenBox.getModel()).addToSelection(compatibilityPolicyActionTypeListModel);

	}

	private void populateProcessType(final Combobox processTypeCombobox)
	{
		final List<TmaProcessType> tmaProcessTypes = enumerationService.getEnumerationValues(TmaProcessType.class);
		final List<String> processType = new ArrayList<>();
		// Items are stored as strings; populateBuilderWithProcessType turns them back with
		// TmaProcessType.valueOf, so the round trip relies on toString yielding a value valueOf
		// accepts.
		tmaProcessTypes.forEach(tmaprocessType -> processType.add(tmaprocessType.toString()));
		final ListModelList<TmaProcessType> processTypeListModel = new ListModelList(processType);
		processTypeCombobox.setModel(processTypeListModel);
		((ListModelList) processTypeCombobox.getModel()).addToSelection(processTypeListModel);
	}

	private void addDynamicBehaviour(final String name, final Listbox listBoxElement, final Bandbox bandboxElement,
			final Bandpopup bandPopupElement)
	{
		// Only the product group band box gets listeners; a band box of any other name would get
		// no select or change behaviour.
		if (name.equalsIgnoreCase(PRODUCT_GROUPS.replaceAll("\\s+", "")))
		{
			addEventOnSelect(listBoxElement, bandboxElement);
			addEventOnChange(listBoxElement, bandboxElement, bandPopupElement);
		}
	}

	private void addEventOnSelect(final Listbox listBoxElement, final Bandbox bandboxElement)
	{
		listBoxElement.addEventListener("onSelect", event -> {
			if (listBoxElement.getSelectedItem() != null)
			{
				// setText runs last, so the band box ends up holding the item label, e.g. "grp1
				// [Phones : Online]", which is why populateBuilderWithProductGroup cuts the code
				// out from before the '['.
				bandboxElement.setValue((String) listBoxElement.getSelectedItem().getValue());
				bandboxElement.setText(listBoxElement.getSelectedItem().getLabel());
			}
			// The popup closes after every selection event, even when nothing is selected.
			bandboxElement.setOpen(false);
		});
	}

	/**
	 * @return the objects selected in the model of the list box (a multiple-selection list box stands for the chosen box)
	 */
	private static Set<Object> selectedObjects(final Listbox listbox)
	{
		// A list box without a model counts as having no selection, which keeps
		// isMandatoryElementAvailable false before the first load.
		return listbox.getModel() == null ? Collections.emptySet() : ((ListModelList<Object>) listbox.getModel()).getSelection();
	}

	private Set<RuleEvaluationResult> findPolicy(final List<TmaPolicyContext> contexts)
	{
		if (selectedObjects(policyTypeChosenBox) != null)
		{
			final HashSet<TmaCompatibilityPolicyActionType> selectedPolicy = new HashSet<>();

			selectedObjects(policyTypeChosenBox).forEach(policyObject -> {
				// Each selected item is converted through its string form, relying on it matching
				// an action type code.
				final TmaCompatibilityPolicyActionType policy = TmaCompatibilityPolicyActionType.valueOf(policyObject.toString());
				selectedPolicy.add(policy);
			});

			return policyEngine.findPolicies(contexts, selectedPolicy);
		}

		return Collections.emptySet();
	}

	private TmaPolicyContext createContexts(final TmaProductOfferingModel productOffering)
	{
		// Returns null for a blank quantity, which submitButtonClick does not pass on.
		if (productOffering != null && !quantity.getValue().isBlank())
		{
			final TmaPolicyContextBuilder builder = TmaPolicyContextBuilder.newPolicyContextBuilder();
			// The builder gets a one-element list, matching the one-context-per-product scheme in
			// submitButtonClick.
			builder.withProductOfferings(Arrays.asList(productOffering));
			// submitButtonClick only reaches this with quantity text that parses as an integer.
			builder.withQuantity(Integer.valueOf(quantity.getValue()));
			builder.withCatalogVersion(productOffering.getCatalogVersion());

			// Every cell Div of the table is walked and each of its children, label or input, is
			// offered to all populate steps, each of which tests the component type itself.
			tableLayoutPolicySearch.getChildren()
					.forEach(tableChildren -> tableChildren.getChildren()
							.forEach(children -> checkDynmaicComponent(productOffering, builder, children)));

			return builder.build();

		}
		return null;
	}

	private void checkDynmaicComponent(final TmaProductOfferingModel productOffering, final TmaPolicyContextBuilder builder,
			final Component children)
	{
		populateBuilderIfSubscribed(builder, children);
		populateBuilderWithSubscriptionEndDate(builder, children);
		populateBuilderWithProductGroup(productOffering, builder, children);
		// The process type is read from the field on every child visited, so it is set repeatedly
		// with the same value, and not at all when no criteria rows were added.
		populateBuilderWithProcessType(builder);
	}

	private void populateBuilderWithProcessType(final TmaPolicyContextBuilder builder)
	{
		if (processTypeCombobox.getSelectedItem() != null)
		{
			builder.withProcessType(TmaProcessType.valueOf((String) processTypeCombobox.getSelectedItem().getValue()));
		}
	}

	private void populateBuilderWithProductGroup(final TmaProductOfferingModel productOffering, final TmaPolicyContextBuilder builder,
			final Component children)
	{
		// The id test tells the product group band box apart from any other band box that might be
		// in the table.
		if (children instanceof Bandbox && children.getId().equalsIgnoreCase(PRODUCT_GROUPS.replaceAll("\\s+", "")))
		{
			productOffering.getAssociatedProductOfferingGroups().forEach(productOfferingGroup -> {
				final String poGroup = ((Bandbox) children).getValue();
				// For "grp1 [Phones : Online]" this yields "grp1", since the space before '[' is
				// dropped. Typed text without '[' matches no group.
				final int end = poGroup.indexOf('[') - 1;
				if (end >= 0 && productOfferingGroup.getCode().equals(poGroup.substring(0, end)))
				{
					builder.withGroup(productOfferingGroup);
				}
			});
		}
	}

	private void populateBuilderWithSubscriptionEndDate(final TmaPolicyContextBuilder builder, final Component children)
	{
		if (children instanceof Datebox)
		{
			// An empty date box yields null, which is passed to the builder as it is.
			builder.withSubscriptionEndDate(((Datebox) children).getValue());
		}
	}

	private void populateBuilderIfSubscribed(final TmaPolicyContextBuilder builder, final Component children)
	{
		// An unchecked box leaves the subscribed flag untouched rather than setting it to false.
		if (children instanceof Checkbox && ((Checkbox) children).isChecked())
		{
			builder.withSubscribed(true);
		}
	}

	private boolean isMandatoryElementAvailable()
	{
		// Submit needs a catalog version, at least one product offering, at least one policy type
		// and quantity text that parses as an integer.
		if (catalogVersionCombobox.getSelectedItem() != null && selectedObjects(productOfferingChosenbox) != null
				&& !selectedObjects(productOfferingChosenbox).isEmpty())
		{
			if (selectedObjects(policyTypeChosenBox) != null && !selectedObjects(policyTypeChosenBox).isEmpty()
					&& isQuantityNumeric())
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		return false;

	}

	private boolean isQuantityNumeric()
	{
		try
		{
			// Integer.valueOf throws NumberFormatException for null, blank or non-digit text and
			// for values outside int range, e.g. "3000000000", so all of these count as
			// non-numeric.
			Integer.valueOf(quantity.getValue());
			return true;
		}
		catch (final NumberFormatException e)
		{
			return false;
		}
	}

	private void addEventOnChange(final Listbox listBoxElement, final Bandbox bandboxElement, final Bandpopup bandPopupElement)
	{
		bandboxElement.addEventListener("onChange", event -> {
			// The listener reads the catalog selection when the event fires, so results follow the
			// catalog chosen at that moment.
			final String selectedCatalog = (String) catalogVersionCombobox.getSelectedItem().getValue();
			final String bandBoxInput = bandboxElement.getText();
			bandboxElement.setOpen(false);
			bandPopupElement.setWidth("41%");

			if (StringUtils.isNotBlank(bandBoxInput))
			{
				// The typed text is passed as both name and code; how the two are combined in the
				// lookup is up to tmaPoService.
				final Map<String, String> bandbox1 = new HashMap<>();
				bandbox1.put("name", bandBoxInput);
				bandbox1.put("code", bandBoxInput);

				final Set<TmaProductOfferingGroupModel> productOfferingGroups = tmaPoService
						.getProductOfferingGroupsByProperties(bandbox1);
				// Old items are cleared only when the input is not blank; blank input leaves the
				// previous list in place and just reopens the popup.
				removeListBoxElements(listBoxElement);

				productOfferingGroups.forEach(productOfferingGroup -> {
					final String poGroupCV = new StringBuilder(String.valueOf(productOfferingGroup.getCatalogVersion().getCatalog().getName()))
							.append(":").append(productOfferingGroup.getCatalogVersion().getVersion()).toString();
					if (poGroupCV.equals(selectedCatalog))
					{
						// Items show "code [Catalog : version]" with the group code as value, e.g.
						// label "grp1 [Phones : Online]" and value "grp1".
						final String productOfferingCodeAndCatalog = new StringBuilder(String.valueOf(productOfferingGroup.getCode()))
								.append(" [").append(productOfferingGroup.getCatalogVersion().getCatalog().getName()).append(" : ")
								.append(productOfferingGroup.getCatalogVersion().getVersion()).append("]").toString();
						listBoxElement.appendItem(productOfferingCodeAndCatalog, productOfferingGroup.getCode());
					}
				});
				// renderAll makes all new items render at once rather than only those scrolled
				// into view.
				listBoxElement.renderAll();
			}
			bandboxElement.setOpen(true);
		});
	}

	private void removeListBoxElements(final Listbox listBoxElement)
	{
		// The size is captured before the loop and index 0 is removed each time, because the list
		// shrinks with each removal and removing at i would skip every second item.
		final int size = listBoxElement.getChildren() == null ? 0 : listBoxElement.getChildren().size();

		for (int i = 0; i < size; i++)
		{
			listBoxElement.removeItemAt(0);
		}
	}

	private List<String> retrieveProductsForSelectedCatalog(final CatalogVersionModel catalogVersion)
	{
		final List<TmaProductOfferingModel> productofferings = new ArrayList<>();
		final List<String> productofferingsName = new ArrayList<>();

		productofferings.addAll(tmaPoService.getProductOfferings(catalogVersion));

		productofferings.forEach(product -> {
			// Builds "Name [code] Catalog : version", the format selectedProducts parses;
			// String.valueOf turns a missing name into "null" rather than failing.
			final String productName = new StringBuilder(String.valueOf(product.getName())).append(" [").append(product.getCode())
					.append("] ").append(product.getCatalogVersion().getCatalog().getName()).append(" : ")
					.append(product.getCatalogVersion().getVersion()).toString();
			productofferingsName.add(productName);
		});

		return productofferingsName;
	}
}
