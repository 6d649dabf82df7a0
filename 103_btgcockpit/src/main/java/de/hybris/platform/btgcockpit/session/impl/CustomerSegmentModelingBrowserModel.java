/*
 * Builds and runs the editing view for a single BTG segment. initialize stacks five sections in
 * display order: a static decoration section, the rules list, the output-actions list, a second
 * static decoration section and a content editor that starts hidden. BTGCockpitService fills the
 * two lists from the segment. Selecting a row opens the item in the editor and clears the
 * selection in the other list. Dragging a row writes the new order back through the service and
 * then calls updateItems, which every ItemChangedEvent from the perspective also triggers.
 * updateItems, updateContentEditor and showNewItemWizard all read the section fields, so
 * initialize must run first.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.CmsRestrictionActionDefinitionModel;
import de.hybris.platform.btg.model.restrictions.BtgSegmentRestrictionModel;
import de.hybris.platform.btgcockpit.service.BTGCockpitService;
import de.hybris.platform.btgcockpit.wizard.BTGOutputActionCreationWizard;
import de.hybris.platform.btgcockpit.wizard.BTGRuleCreationWizard;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.services.CMSSiteService;
import de.hybris.platform.cmscockpit.components.contentbrowser.CMSContentEditorSectionComponent;
import de.hybris.platform.cmscockpit.components.contentbrowser.DefaultContentEditorRenderer;
import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cmscockpit.services.config.ContentEditorConfiguration;
import de.hybris.platform.cmscockpit.session.impl.CMSContentEditorSectionRenderer;
import de.hybris.platform.cmscockpit.session.impl.ContentEditorBrowserSectionModel;
import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractSectionComponent;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserSectionComponent;
import de.hybris.platform.cockpit.components.contentbrowser.ListBrowserSectionComponent;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.TableModelListener;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.model.listview.impl.AbstractTableController;
import de.hybris.platform.cockpit.model.listview.impl.DefaultBrowserSectionListViewListener;
import de.hybris.platform.cockpit.model.listview.impl.DefaultBrowserSectionTableController;
import de.hybris.platform.cockpit.model.listview.impl.DefaultTableModelListener;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;
import de.hybris.platform.cockpit.session.ListSectionModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.SectionModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractSectionBrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultBrowserSectionModel;
import de.hybris.platform.cockpit.session.impl.DefaultListBrowserSectionModel;
import de.hybris.platform.cockpit.session.impl.ListBrowserSectionRenderer;
import de.hybris.platform.cockpit.util.UITools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Html;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.Toolbarbutton;

/**
 * Implements CockpitEventAcceptor so that setArea can register the model with the perspective and
 * receive item change events through onCockpitEvent.
 */
public class CustomerSegmentModelingBrowserModel extends AbstractSectionBrowserModel implements
        CockpitEventAcceptor {

    /**
     * Segment being edited, fixed at construction. It is passed to every service call and to both
     * creation wizards.
     */
    private final TypedObject btgSegment;
    /**
     * Starts as the unwrapped model of btgSegment and can be replaced through
     * setSegmentForReports. getItems reads its uid and catalog version in membership mode.
     */
    private BTGSegmentModel segmentForReports = null;
    /**
     * Resolved lazily by getBtgCockpitService unless injected through the setter first.
     */
    private BTGCockpitService btgCockpitService;

    final static Logger LOG = Logger.getLogger(CustomerSegmentModelingBrowserModel.class);
    private CMSSiteService cmsSiteService;

    /**
     * Null until initialize runs. It is handed to the creation wizards and is shown, refreshed or
     * hidden by updateContentEditor, updateItems and the selection listener.
     */
    ContentEditorBrowserSectionModel editorSection;
    /**
     * The drag listener compares the moved section against this field and
     * outputActionsSectionModel with equals to decide whether setRules or setOutputActions
     * persists the new order.
     */
    BrowserSectionModel rulesSectionModel;
    BrowserSectionModel outputActionsSectionModel;
    private BrowserSectionModel groupSelectSectionModel;
    private BrowserSectionModel segmentImpactSectionModel;
    /**
     * Cache of view mode factories, filled on the first call to getAvailableViewModes.
     */
    private final List<MainAreaComponentFactory> factories = new ArrayList();

    /**
     * Fills the cache once, in the order edit, report, membership, and returns the same list
     * instance on every later call.
     */
    public List<? extends MainAreaComponentFactory> getAvailableViewModes() {
        if (!this.factories.isEmpty()) {
            return this.factories;
        }
        this.factories.add(new EditMainAreaComponentFactory(this));
        this.factories.add(new BtgReportMainAreaComponentFactory(this));
        this.factories.add(new MembershipTableMainAreaComponentFactory(this));
        return this.factories;
    }

    /**
     * Unwraps the typed object right away, so btgSegment must be non-null and wrap a
     * BTGSegmentModel, or a NullPointerException or ClassCastException is thrown.
     */
    public CustomerSegmentModelingBrowserModel(TypedObject btgSegment) {
        this.btgSegment = btgSegment;
        this.segmentForReports = ((BTGSegmentModel) btgSegment.getObject());
    }

    /**
     * Returns a fresh model for the same segment. No sections are carried over, so the copy needs
     * its own initialize, and segmentForReports goes back to the segment's own model.
     */
    public Object clone()
            throws CloneNotSupportedException {
        return new CustomerSegmentModelingBrowserModel(getBtgSegment());
    }

    public AbstractContentBrowser createViewComponent() {
        return new CustomerSegmentContentBrowser();
    }

    /**
     * Picks the wizard by type code: rules get BTGRuleCreationWizard with three services looked up
     * as Spring beans by name, and output action definitions get BTGOutputActionCreationWizard.
     * Any other code does nothing. Both wizards receive editorSection, so this only works after
     * initialize.
     */
    protected void showNewItemWizard(ObjectType type, Component parent) {
        if (type.getCode().equals(GeneratedBtgConstants.TC.BTGRULE)) {
            BTGRuleCreationWizard wizard = new BTGRuleCreationWizard(this.editorSection, parent,
                    this.btgSegment);
            wizard.setGenericRandomNameProducer((GenericRandomNameProducer) SpringUtil
                    .getBean("genericRandomNameProducer"));

            wizard.setTypeService((TypeService) SpringUtil.getBean("cockpitTypeService"));
            wizard.setUiConfigurationService((UIConfigurationService) SpringUtil
                    .getBean("uiConfigurationService"));

            wizard.start();
        } else if (type.getCode().equals(GeneratedBtgConstants.TC.BTGOUTPUTACTIONDEFINITION)) {
            BTGOutputActionCreationWizard wizard = new BTGOutputActionCreationWizard(
                    this.editorSection, parent, this.btgSegment);
            wizard.start();
        }
    }

    /**
     * The insertion order of the list is the on-screen order of the sections, with the editor
     * last. The view mode is reset to "editsegment" each time.
     */
    public void initialize() {
        List sectionModels = new ArrayList();

        this.groupSelectSectionModel = createGroupSelectSectionModel();
        sectionModels.add(this.groupSelectSectionModel);

        this.rulesSectionModel = createRulesSectionModel();
        sectionModels.add(this.rulesSectionModel);

        this.outputActionsSectionModel = createOutputActionsSectionModel();
        sectionModels.add(this.outputActionsSectionModel);

        this.segmentImpactSectionModel = createSegmentImpactSectionModel();
        sectionModels.add(this.segmentImpactSectionModel);

        this.editorSection = createContentEditorSection();
        sectionModels.add(this.editorSection);

        setBrowserSectionModels(sectionModels);

        this.viewMode = "editsegment";
    }

    /**
     * Refetches rules and actions from the service and redraws both lists. It dereferences the
     * section fields, so it must not run before initialize.
     */
    public void updateItems()
    {
        this.rulesSectionModel.setItems(getBtgCockpitService().getRules(getBtgSegment()));
        this.rulesSectionModel.update();
        this.outputActionsSectionModel.setItems(getBtgCockpitService().getOutputActions(
                getBtgSegment()));
        this.outputActionsSectionModel.update();

        // A typed object whose wrapped model is null means the edited item no longer exists, for
        // example after a delete. The editor is then cleared and hidden instead of refreshed with
        // a dead item.
        if (this.editorSection.getRootItem() != null) {
            if ((this.editorSection.getRootItem() instanceof TypedObject)
                    && ((TypedObject) this.editorSection.getRootItem()).getObject() == null)
            {
                this.editorSection.setRootItem(null);
                this.editorSection.setVisible(false);
            } else {
                this.editorSection.update();
            }
        }
    }

    /**
     * The root type set here is what SegmentSectionRenderer passes to
     * createSectionHeaderComponent, so it decides which wizard the section's add button opens.
     * Items are set before initialize so the first render already shows the segment's rules.
     */
    protected BrowserSectionModel createRulesSectionModel() {
        DefaultListBrowserSectionModel rulesSectionModel = new DefaultListBrowserSectionModel(this);

        rulesSectionModel.setIcon("btgcockpit/images/rules.png");
        SegmentSectionRenderer segmentSectionRenderer = new SegmentSectionRenderer();
        segmentSectionRenderer.setAdditionalSclass("rulesSection");
        rulesSectionModel.setBrowserSectionRenderer(segmentSectionRenderer);
        rulesSectionModel.setRootType(UISessionUtils.getCurrentSession().getTypeService()
                .getObjectTemplate(GeneratedBtgConstants.TC.BTGRULE));
        rulesSectionModel.setLabel(Labels.getLabel("segmentbrowser.rulessection"));
        rulesSectionModel.setItems(getBtgCockpitService().getRules(getBtgSegment()));
        rulesSectionModel.addSectionModelListener(getSectionModelListener());
        rulesSectionModel.initialize();

        return rulesSectionModel;
    }

    /**
     * Same setup as the rules section, but the root type and items are output action definitions,
     * which routes the add button to the output action wizard.
     */
    protected BrowserSectionModel createOutputActionsSectionModel() {
        DefaultListBrowserSectionModel outputActionSectionModel = new DefaultListBrowserSectionModel(
                this);

        outputActionSectionModel.setIcon("btgcockpit/images/actions.png");
        SegmentSectionRenderer segmentSectionRenderer = new SegmentSectionRenderer();
        segmentSectionRenderer.setAdditionalSclass("outputActionsSection");
        outputActionSectionModel.setBrowserSectionRenderer(segmentSectionRenderer);
        outputActionSectionModel.setRootType(UISessionUtils.getCurrentSession().getTypeService()
                .getObjectTemplate(GeneratedBtgConstants.TC.BTGOUTPUTACTIONDEFINITION));
        outputActionSectionModel.setLabel(Labels.getLabel("segmentbrowser.outputactionssection"));
        outputActionSectionModel.setItems(getBtgCockpitService().getOutputActions(getBtgSegment()));
        outputActionSectionModel.addSectionModelListener(getSectionModelListener());
        outputActionSectionModel.initialize();

        return outputActionSectionModel;
    }

    /**
     * Created with an empty label and hidden. updateContentEditor sets the label and shows it once
     * a row is selected.
     */
    private ContentEditorBrowserSectionModel createContentEditorSection() {
        ContentEditorBrowserSectionModel contentEditorSection = new ContentEditorBrowserSectionModel(
                this, "");

        contentEditorSection.setIcon("btgcockpit/images/editor.png");
        contentEditorSection.setBrowserSectionRenderer(new SegmentContentEditorSectionRenderer());
        contentEditorSection.addSectionModelListener(getSectionModelListener());
        contentEditorSection.setVisible(false);
        contentEditorSection.initialize();

        return contentEditorSection;
    }

    /**
     * Static section with no items. The anonymous subclass builds a new Div on every call, which
     * StaticContentBrowserComponent.initialize relies on because it re-appends the content each
     * time it runs.
     */
    protected BrowserSectionModel createGroupSelectSectionModel() {
        StaticContentSectionModel groupSM = new StaticContentSectionModel(this) {
            public Component getStaticContent() {
                Div div = new Div();
                div.setSclass("staticSection st_grp");
                Div imgDiv = new Div();
                div.appendChild(imgDiv);
                return div;
            }
        };
        groupSM.setSectionSClass("segmentSection no_arrow");
        groupSM.setBrowserSectionRenderer(new SimpleSectionRenderer());
        groupSM.initialize();
        return groupSM;
    }

    /**
     * Same construction as the group section, differing only in the CSS classes of the content and
     * the section.
     */
    protected BrowserSectionModel createSegmentImpactSectionModel() {
        StaticContentSectionModel segSM = new StaticContentSectionModel(this) {
            public Component getStaticContent() {
                Div div = new Div();
                div.setSclass("staticSection st_king");
                Div imgDiv = new Div();
                div.appendChild(imgDiv);
                return div;
            }
        };
        segSM.setSectionSClass("segmentSection");
        segSM.setBrowserSectionRenderer(new SimpleSectionRenderer());
        segSM.initialize();
        return segSM;
    }

    /**
     * Shows the selected rule or output action in the editor. object must be non-null because its
     * type is read. The label key depends on whether the type is assignable to the rule or the
     * output action definition type, and any other type leaves the label null. The first time, the
     * hidden editor is made visible and initialized; later calls only update it.
     */
    protected void updateContentEditor(TypedObject object) {
        this.editorSection.setRootItem(object);

        String label = null;
        if (UISessionUtils.getCurrentSession().getTypeService().getObjectType(GeneratedBtgConstants.TC.BTGRULE)
                .isAssignableFrom(object.getType()))
        {
            label = Labels.getLabel(
                    "btgcockpit.contenteditor.rule.label",
                    new String[] { UISessionUtils.getCurrentSession().getLabelService()
                    .getObjectTextLabel(object) });
        }
        else if (UISessionUtils.getCurrentSession().getTypeService()
                .getObjectType(GeneratedBtgConstants.TC.BTGOUTPUTACTIONDEFINITION).isAssignableFrom(object.getType())) {
            label = Labels.getLabel(
                    "btgcockpit.contenteditor.action.label",
                    new String[] { UISessionUtils.getCurrentSession().getLabelService()
                    .getObjectTextLabel(object) });
        }

        this.editorSection.setLabel(label);
        if (!this.editorSection.isVisible()) {
            this.editorSection.setVisible(true);
            this.editorSection.initialize();
        }
        else {
            this.editorSection.update();
        }
    }

    /**
     * Combines the segment label with its catalog version label. For example, a segment labelled
     * "Summer" in a version labelled "Staged" gives "Summer ( Staged )".
     */
    public String getLabel() {
        String btgsegmentName = UISessionUtils.getCurrentSession().getLabelService()
                .getObjectTextLabel(getBtgSegment());
        TypedObject catVersion = getBtgCockpitService().getCatalogVersion(getBtgSegment());
        String btgsegmentCatalogVersionName = UISessionUtils.getCurrentSession().getLabelService()
                .getObjectTextLabel(catVersion);

        return btgsegmentName + " ( " + btgsegmentCatalogVersionName + " )";
    }

    /**
     * Registering with the perspective makes onCockpitEvent fire for this model. A null area only
     * clears the area in the superclass.
     */
    public void setArea(UIBrowserArea area) {
        super.setArea(area);
        if (area != null)
            area.getPerspective().addCockpitEventAcceptor(this);
    }

    public void setBtgCockpitService(BTGCockpitService btgCockpitService) {
        this.btgCockpitService = btgCockpitService;
    }

    /**
     * Looks up the "btgCockpitService" bean on first use and keeps it for later calls.
     */
    public BTGCockpitService getBtgCockpitService() {
        if (this.btgCockpitService == null) {
            this.btgCockpitService = ((BTGCockpitService) SpringUtil.getBean("btgCockpitService"));
        }

        return this.btgCockpitService;
    }

    public TypedObject getBtgSegment() {
        return this.btgSegment;
    }

    public BTGSegmentModel getSegmentForReports() {
        return this.segmentForReports;
    }

    /**
     * Builds the add button shown in each list section's caption. A click opens the wizard for
     * createType, with the page's first root as the wizard parent.
     */
    protected Component createSectionHeaderComponent(ObjectType createType)
    {
        final Div btnContainer = new Div();
        Hbox btnHbox = new Hbox();
        btnHbox.setSclass("btnTable");
        btnContainer.setSclass("segmentSectionHeaderCmp");

        btnHbox.setWidgetListener("onClick", "return true;");
        Image img = new Image("/cmscockpit/images/add_btn.gif");
        img.setSclass("createNewItemImg");
        img.addEventListener("onClick", new EventListener() {
            public void onEvent(Event event) throws Exception {
                CustomerSegmentModelingBrowserModel.this.showNewItemWizard(createType,
                        btnContainer.getPage().getFirstRoot());
            }
        });
        btnHbox.appendChild(img);

        btnContainer.appendChild(btnHbox);

        return btnContainer;
    }

    /**
     * Clears the selection in every list section except exclude, so at most one list shows a
     * selected row. Static sections are skipped because they are not ListSectionModel.
     */
    protected void unselectSections(SectionModel exclude) {
        for (BrowserSectionModel section : getBrowserSectionModels())
            if ((!section.equals(exclude)) && ((section instanceof ListSectionModel)))
                ((ListSectionModel) section).setSelectedIndexes(Collections.EMPTY_LIST);
    }

    /**
     * Renders the editor section inside an extra container that the client can resize, and swaps
     * the normal property editor for an information panel when the item is a CMS restriction
     * action.
     */
    public class SegmentContentEditorSectionRenderer extends
    CMSContentEditorSectionRenderer
    {
        public SegmentContentEditorSectionRenderer()
        {
        }

        /**
         * Accepts only ContentEditorBrowserSectionModel and throws IllegalArgumentException for
         * any other model.
         */
        public BrowserComponent createSectionView(BrowserSectionModel sectionModel)
        {
            CMSContentEditorSectionComponent sectionView = null;
            if ((sectionModel instanceof ContentEditorBrowserSectionModel)) {
                sectionView = new CMSContentEditorSectionComponent(
                        (ContentEditorBrowserSectionModel) sectionModel) {
                    private boolean initialized = false;

                    // Rebuilds all children on each call and returns false without building
                    // anything when there is no section model. The group box is placed inside the
                    // resizable container, and a null group box throws IllegalStateException
                    // rather than leaving an empty editor.
                    public boolean initialize() {
                        this.initialized = false;
                        setSclass("btgContentEditor");
                        if (getSectionModel() != null) {
                            UITools.detachChildren(this);
                            Div editorContentCnt = new Div();
                            editorContentCnt.setSclass("structureViewEditorSection");
                            appendChild(editorContentCnt);
                            // client sends {"resize", height} to adjust the editor content height
                            editorContentCnt.addEventListener("onUser", new EventListener() {
                                public void onEvent(Event event) throws Exception {
                                    // Acts only on array data with at least two entries whose
                                    // first entry is "resize". The second entry is read as a
                                    // String: "300" becomes "300px", and null or empty becomes
                                    // "0px".
                                    if ((event.getData() != null) && (event.getData().getClass().isArray())) {
                                        Object[] eventData = (Object[]) event.getData();
                                        if ((eventData.length > 1) && ("resize".equals(eventData[0]))) {
                                            String height = StringUtils.isNotEmpty((String) eventData[1]) ? eventData[1]+ "px"
                                                    : "0px";

                                            groupBoxContent.setHeight(height);
                                        }
                                    }
                                }
                            });
                            this.sectionGroupBox = createSectionView();
                            if (this.sectionGroupBox == null) {
                                throw new IllegalStateException(
                                        "Section group box was not created successfully.");
                            }
                            editorContentCnt.appendChild(this.sectionGroupBox);
                            this.initialized = true;
                        }

                        return this.initialized;
                    }

                    // Supplies a renderer that handles CmsRestrictionActionDefinitionModel items
                    // specially and delegates every other item to the default renderer.
                    public DefaultContentEditorRenderer getEditorRenderer(ContentEditorConfiguration configuration)
                    {
                        return new DefaultContentEditorRenderer(configuration) {
                            private static final String SCLASS_CMS_OUTPUT_ACTION_MESSAGE = "cmsOutputActionMessage";
                            private static final String CONTENT_EDIT_MESSAGE = "btgcockpit.segment.cmsoutputaction.contenteditor.message";
                            private static final String CONTENT_EDITOR_INFO = "btgcockpit.segment.cmsoutputaction.info";
                            private static final String PERSP_TAG = "persp";
                            private static final String EVENTS_TAG = "events";
                            // This and the four constants after it are the values placed into the
                            // redirect query string built in the page link listener.
                            private static final String PAGE_VIEW_PERSPECTIVE_ID = "cmscockpit.perspective.catalog";
                            private static final String CMS_NAVIGATION_EVENT = "pageviewnavigation";
                            private static final String CMS_PNAV_SITE = "pnav-site";
                            private static final String CMS_PNAV_CATALOG = "pnav-catalog";
                            private static final String CMS_PNAV_PAGE = "pnav-page";

                            // The label component is taken as the first child of the parent's
                            // parent and is made visible in both branches. For a CMS restriction
                            // action, no property fields are rendered; an information div is
                            // appended to parent instead.
                            public void renderContentEditor(TypedObject item,
                                                            String template, ObjectValueContainer valueContainer,
                                                            HtmlBasedComponent parent, Map<String, ? extends Object> params,
                                                            boolean readOnly) throws IllegalArgumentException
                            {
                                Component labelComponent = parent.getParent()
                                        .getFirstChild();
                                if ((item != null)
                                        && ((item.getObject() instanceof CmsRestrictionActionDefinitionModel)))
                                {
                                    labelComponent.setVisible(true);

                                    Div mainLabelContainer = new Div();
                                    mainLabelContainer.setSclass("cmsOutputActionMessage");

                                    mainLabelContainer.appendChild(getLabelComponennt((CmsRestrictionActionDefinitionModel) item
                                            .getObject()));
                                    mainLabelContainer.setParent(parent);
                                } else {
                                    labelComponent.setVisible(true);
                                    super.renderContentEditor(item, template,valueContainer, parent, params, readOnly);
                                }
                            }

                            // Uses only the first segment restriction of the action and returns an
                            // empty Div when there is none. The content is a message, then either
                            // a link to the first restricted page or, if there are no pages, the
                            // name of the first restricted component, and finally an info text.
                            // Pages take precedence over components.
                            protected Div getLabelComponennt(
                                    final CmsRestrictionActionDefinitionModel model)
                            {
                                Div informationContainer = new Div();
                                if (CollectionUtils.isNotEmpty(model.getSegmentRestrictions()))
                                {
                                    BtgSegmentRestrictionModel segmentRestriction = (BtgSegmentRestrictionModel) model
                                            .getSegmentRestrictions().iterator().next();

                                    Html escapedLabel = new Html(
                                            Labels.getLabel("btgcockpit.segment.cmsoutputaction.contenteditor.message"));

                                    informationContainer.appendChild(escapedLabel);

                                    if (CollectionUtils.isNotEmpty(segmentRestriction.getPages())) {
                                        final AbstractPageModel pageModel = (AbstractPageModel) segmentRestriction.getPages()
                                                .iterator().next();
                                        Toolbarbutton pageLinkButton = new Toolbarbutton(
                                                pageModel.getName());
                                        // The button gets a click action only when a CMS site that
                                        // owns the page's catalog is found. Otherwise it still
                                        // shows the page name but does nothing.
                                        final CMSSiteModel cmsSiteModel = CustomerSegmentModelingBrowserModel.this
                                                .getAsociatedCmsSite(pageModel.getCatalogVersion().getCatalog());
                                        if ((pageModel.getCatalogVersion() != null)
                                                && (cmsSiteModel != null)) {
                                            // redirects to the CMS cockpit page view of this page
                                            pageLinkButton
                                                    .addEventListener(
                                                            "onClick",
                                                            new EventListener() {
                                                                public void onEvent(Event event)
                                                                        throws Exception {
                                                                    // Builds a query string of the form
                                                                    // ?persp=cmscockpit.perspective.catalog&events=pageviewnavigation&pnav-site=<site
                                                                    // pk>&pnav-catalog=<catalog version
                                                                    // pk>&pnav-page=<page pk>, which opens the page in
                                                                    // the CMS cockpit page view.
                                                                    StringBuilder urlBuilder = new StringBuilder();
                                                                    urlBuilder.append("?")
                                                                            .append("persp");

                                                                    urlBuilder
                                                                            .append("=")
                                                                            .append(PAGE_VIEW_PERSPECTIVE_ID);

                                                                    urlBuilder.append("&")
                                                                            .append("events");

                                                                    urlBuilder.append("=").append(
                                                                            CMS_NAVIGATION_EVENT);
                                                                    urlBuilder.append("&")
                                                                            .append(CMS_PNAV_SITE);

                                                                    urlBuilder.append("=")
                                                                            .append(cmsSiteModel
                                                                                    .getPk().toString());

                                                                    urlBuilder.append("&").append(
                                                                            CMS_PNAV_CATALOG);
                                                                    urlBuilder
                                                                            .append("=")
                                                                            .append(pageModel
                                                                                    .getCatalogVersion().getPk().toString());

                                                                    urlBuilder.append("&").append(
                                                                            CMS_PNAV_PAGE);
                                                                    urlBuilder.append("=")
                                                                            .append(pageModel
                                                                                    .getPk());

                                                                    if (CustomerSegmentModelingBrowserModel.LOG
                                                                            .isDebugEnabled()) {
                                                                        CustomerSegmentModelingBrowserModel.LOG
                                                                                .debug("URL for Open in Page edit event: "
                                                                                        + urlBuilder.toString());
                                                                    }
                                                                    // The redirect target is only a query string, so the
                                                                    // current page reloads with the navigation
                                                                    // parameters.
                                                                    Executions.getCurrent()
                                                                            .sendRedirect(
                                                                                    urlBuilder.toString());
                                                                }
                                                            });
                                        }

                                        informationContainer.appendChild(pageLinkButton);
                                    } else if (CollectionUtils.isNotEmpty(segmentRestriction.getComponents())) {
                                        AbstractCMSComponentModel componentModel = (AbstractCMSComponentModel) segmentRestriction.getComponents().iterator().next();

                                        Label componentNameLabel = new Label(componentModel.getName());
                                        informationContainer.appendChild(componentNameLabel);
                                    }
                                    Html additionalInfo = new Html(Labels.getLabel("btgcockpit.segment.cmsoutputaction.info"));
                                    informationContainer.appendChild(additionalInfo);
                                }
                                return informationContainer;
                            }
                        };
                    }
                };
                sectionView.setSclass("contentEditor");
            }
            else {
                // Any model other than a content editor section model is rejected here.
                throw new IllegalArgumentException(
                        "Section model not of type 'ContentEditorBrowserSectionModel'.");
            }
            return sectionView;
        }
    }

    /**
     * Section without items that displays a fixed component supplied by getStaticContent, plus a
     * CSS class that SimpleSectionRenderer applies to the rendered component.
     */
    public abstract class StaticContentSectionModel extends DefaultBrowserSectionModel
    {
        private String sectionSclass;

        public StaticContentSectionModel(SectionBrowserModel browserModel)
        {
            super(browserModel);
        }

        /**
         * Alias that forwards to setSectionSclass. Both names write the same field.
         */
        public void setSectionSClass(String sclass) {
            setSectionSclass(sclass);
        }

        public abstract Component getStaticContent();

        public void setSectionSclass(String sectionSclass)
        {
            this.sectionSclass = sectionSclass;
        }

        public String getSectionSclass() {
            return this.sectionSclass;
        }
    }

    /**
     * Renders StaticContentSectionModel instances and returns null for every other model type.
     */
    public class SimpleSectionRenderer implements BrowserSectionRenderer
    {
        public BrowserComponent createSectionView(BrowserSectionModel sectionModel)
        {
            if ((sectionModel instanceof CustomerSegmentModelingBrowserModel.StaticContentSectionModel)) {
                CustomerSegmentModelingBrowserModel.StaticContentBrowserComponent component = new CustomerSegmentModelingBrowserModel.StaticContentBrowserComponent((CustomerSegmentModelingBrowserModel.StaticContentSectionModel) sectionModel);
                component.setSclass(((CustomerSegmentModelingBrowserModel.StaticContentSectionModel) sectionModel).getSectionSclass());
                return component;
            }
            return null;
        }
    }

    /**
     * View for a static section. update simply rebuilds through initialize, the item and selection
     * callbacks do nothing, and getModel always returns null.
     */
    public class StaticContentBrowserComponent extends AbstractSectionComponent implements BrowserSectionComponent {
        private final CustomerSegmentModelingBrowserModel.StaticContentSectionModel sectionModel;

        public StaticContentBrowserComponent(CustomerSegmentModelingBrowserModel.StaticContentSectionModel sectionModel)
        {
            super(sectionModel);
            this.sectionModel = sectionModel;
        }

        public boolean update()
        {
            return initialize();
        }

        public void updateActiveItems()
        {
        }

        public void updateSelectedItems()
        {
        }

        public BrowserModel getModel()
        {
            return null;
        }

        public void setModel(BrowserModel model)
        {
        }

        public void setActiveItem(TypedObject activeItem)
        {
        }

        public void updateItem(TypedObject item, Set<PropertyDescriptor> modifiedProperties)
        {
        }

        /**
         * Clears the children, appends the section's static content followed by an arrow div, and
         * always returns true. Since it runs again on every update, getStaticContent has to return
         * a new component each time.
         */
        public boolean initialize()
        {
            getChildren().clear();
            if (getSectionModel() != null) {
                appendChild(getSectionModel().getStaticContent());
            }
            Div arrowDiv = new Div();
            arrowDiv.setSclass("arrowDiv");
            appendChild(arrowDiv);

            return true;
        }

        public CustomerSegmentModelingBrowserModel.StaticContentSectionModel getSectionModel() {
            return this.sectionModel;
        }
    }

    /**
     * List view for the rules and actions sections. Its group box cannot be closed, and an arrow
     * div is appended after the list.
     */
    public class CustomerSegmentListBrowserSectionComponent extends ListBrowserSectionComponent
    {
        public CustomerSegmentListBrowserSectionComponent(ListBrowserSectionModel sectionModel)
        {
            super(sectionModel);
        }

        protected AdvancedGroupbox createSectionView() {
            AdvancedGroupbox sectionView = super.createSectionView();
            sectionView.setClosable(false);
            return sectionView;
        }

        public boolean initialize() {
            boolean initialize = super.initialize();

            Div arrowDiv = new Div();
            arrowDiv.setSclass("arrowDiv");
            appendChild(arrowDiv);


            return initialize;
        }

        /**
         * Installs listeners that persist drag reordering and drive the content editor from row
         * selection. Any model that is not a ListBrowserSectionModel throws
         * IllegalArgumentException.
         */
        protected AbstractTableController createTableController(ListSectionModel listSectionModel, MutableTableModel mutableTableModel, UIListView listView)
        {
            if ((listSectionModel instanceof ListBrowserSectionModel)) {
                return new DefaultBrowserSectionTableController((ListBrowserSectionModel) listSectionModel, mutableTableModel, listView)
                {
                    protected ListViewListener createListViewListener()
                    {
                        return new DefaultBrowserSectionListViewListener(this.sectionModel, mutableTableModel) {
                            // Reorders a copy of the items. For example, with [A, B, C], move(0,
                            // 2) removes A to give [B, C] and inserts it at index 2 to give [B, C,
                            // A]. The new order is saved through the service for whichever section
                            // matches, then updateItems reloads both lists from the service.
                            // Failures are logged and the section is not refreshed.
                            public void move(int fromIndex, int toIndex) {
                                try {
                                    List items = new ArrayList<TypedObject>(this.sectionModel.getItems());
                                    TypedObject item = (TypedObject) items.remove(fromIndex);
                                    items.add(toIndex, item);
                                    if (this.sectionModel.equals(CustomerSegmentModelingBrowserModel.this.rulesSectionModel))
                                    {
                                        CustomerSegmentModelingBrowserModel.this.getBtgCockpitService().setRules(CustomerSegmentModelingBrowserModel.this.getBtgSegment(),
                                                items);
                                    } else if (this.sectionModel.equals(CustomerSegmentModelingBrowserModel.this.outputActionsSectionModel)) {
                                        CustomerSegmentModelingBrowserModel.this.getBtgCockpitService().setOutputActions(CustomerSegmentModelingBrowserModel.this.getBtgSegment(), items);
                                    }
                                    CustomerSegmentModelingBrowserModel.this.updateItems();
                                } catch (Exception e) {
                                    CustomerSegmentModelingBrowserModel.LOG.error("Could not move item, reason:", e);
                                }
                            }
                        };
                    }

                    protected TableModelListener createTableModelListener()
                    {
                        return new DefaultTableModelListener(listView) {
                            // Opens the first selected row in the editor, or hides the editor if
                            // the row wraps a null model, and then clears the selection in the
                            // other list sections. An empty selection throws inside the try and is
                            // only logged.
                            public void selectionChanged(List<Integer> colIndexes, List<Integer> rowIndexes) {
                                super.selectionChanged(colIndexes, rowIndexes);
                                try {
                                    Object object = getModel().getListComponentModel().getValueAt(
                                            (Integer) rowIndexes.iterator().next());

                                    TypedObject typedObject = (TypedObject) object;
                                    if (typedObject.getObject() == null) {
                                        CustomerSegmentModelingBrowserModel.this.editorSection.setVisible(false);
                                    }else {
                                        CustomerSegmentModelingBrowserModel.this.updateContentEditor(typedObject);
                                    }
                                    CustomerSegmentModelingBrowserModel.this.unselectSections(listSectionModel);
                                } catch (Exception e) {
                                    CustomerSegmentModelingBrowserModel.LOG.error("Cannot show content editor, reason: ", e);
                                }
                            }
                        };
                    }
                };
            }
            throw new IllegalArgumentException("List section model not a list browser section model.");
        }
    }

    /**
     * Builds list section views with the add button in the caption, no list header, and CSS
     * classes combined from "segmentSection" and an optional extra class.
     */
    public class SegmentSectionRenderer extends ListBrowserSectionRenderer
    {
        private String additionalSclass = null;

        public BrowserComponent createSectionView(BrowserSectionModel sectionModel)
        {
            if ((sectionModel instanceof ListBrowserSectionModel)) {
                CustomerSegmentModelingBrowserModel.CustomerSegmentListBrowserSectionComponent sectionView = new CustomerSegmentModelingBrowserModel.CustomerSegmentListBrowserSectionComponent((ListBrowserSectionModel) sectionModel);

                sectionView.setListHeaderVisible(false);

                sectionView
                .setAdditionalCaptionComponent(CustomerSegmentModelingBrowserModel.this.createSectionHeaderComponent(((ListSectionModel) sectionModel).getRootType()));
                // For example, additionalSclass "rulesSection" gives "segmentSection
                // rulesSection", and null gives "segmentSection".
                sectionView.setSclass("segmentSection"
                        + (this.additionalSclass == null ? "" : new StringBuilder(" ").append(this.additionalSclass).toString()));

                return sectionView;
            }
            throw new IllegalArgumentException(
                    "Section model must be a list browser section model.");
        }

        public void setAdditionalSclass(String additionalSclass)
        {
            this.additionalSclass = additionalSclass;
        }

        public String getAdditionalSclass() {
            return this.additionalSclass;
        }
    }

    /**
     * Any ItemChangedEvent refreshes both lists and the editor, whatever item it refers to. Other
     * event types are ignored.
     */
    public void onCockpitEvent(CockpitEvent event)
    {
        if ((event instanceof ItemChangedEvent))
            updateItems();
    }

    /**
     * In "segmentmembership" mode, the membership table is rebuilt from the uid and catalog
     * version of segmentForReports on every call and its rows are wrapped as typed objects. Every
     * other mode uses the superclass items.
     */
    public List<TypedObject> getItems()
    {
        if (getViewMode().equals("segmentmembership")) {
            MembershipTableData membershipTableData = new MembershipTableData(this.segmentForReports.getUid(), this.segmentForReports.getCatalogVersion());

            membershipTableData.fillTableWithData();
            return UISessionUtils.getCurrentSession().getTypeService().wrapItems(membershipTableData.getRows());
        }

        return super.getItems();
    }

    /**
     * Goes through getItems, so in membership mode each call rebuilds the whole membership table
     * just to return one row.
     */
    public TypedObject getItem(int index)
    {
        return (TypedObject) getItems().get(index);
    }

    /**
     * Changes the segment whose uid and catalog version getItems uses in membership mode.
     * btgSegment is not affected.
     */
    public void setSegmentForReports(BTGSegmentModel btgSegmentModel) {
        this.segmentForReports = btgSegmentModel;
    }

    /**
     * Looks up the "cmsSiteService" bean on first use and keeps it for later calls.
     */
    protected CMSSiteService getCmsSiteService() {
        if (this.cmsSiteService == null) {
            this.cmsSiteService = ((CMSSiteService) SpringUtil.getBean("cmsSiteService"));
        }

        return this.cmsSiteService;
    }

    /**
     * Returns the first site, in the order the service lists them, whose catalogs include
     * catalogModel, or null if none does. catalogModel must be non-null because equals is called
     * on it.
     */
    protected CMSSiteModel getAsociatedCmsSite(CatalogModel catalogModel) {
        for (CMSSiteModel cmsSiteModel : getCmsSiteService().getSites()) {
            for (CatalogModel loopCatalogModel : getCmsSiteService().getAllCatalogs(cmsSiteModel)) {
                if (catalogModel.equals(loopCatalogModel)) {
                    return cmsSiteModel;
                }
            }
        }

        return null;
    }
}
