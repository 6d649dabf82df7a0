/*
 * Builds the ZK form for one expression as three columns: the left operand type, the operator and
 * the right operand type. Each column is a panel backed by its own sub-model, taken from the
 * BTGExpressionComponentModel given to the constructor. Nothing is rendered until initialize() is
 * called. It adds a separator and then one Hbox that holds the three panels. Before the operator
 * panel shows its data, the left operand's selected base type code is copied into the operator
 * model. update() does no work.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.view;

import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.BTGExpressionComponentModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.impl.OperatorModelImpl;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view.ObjectTypeDynamicSectionPanel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view.ObjectTypeDynamicSectionPopupPanel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view.OperatorDynamicSectionPanel;
import de.hybris.platform.cockpit.model.general.UIViewComponent;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Separator;
import org.zkoss.zul.Toolbarbutton;

public class BTGExpressionComponentView extends Div implements UIViewComponent
{
	private static final String SCLASS_FOR_HBOX = "comboxPanelWithHeader";
	/**
	 * Column widths for the Hbox children, in the order left, middle, right; together they take
	 * 98% of the row.
	 */
	private static final String WIDTHS_FOR_THREE_PANELS = "30%,34%,34%";
	private static final String SCLASS_CONTAINER_FOR_THREE_PANELS = "btgExpressionComponentView";
	private static final String SCLASS_LEFT_PANEL = "leftPanel";
	private static final String SCLASS_MIDDLE_PANEL = "middlePanel";
	private static final String SCLASS_RIGHT_PANEL = "rightPanel";
	/**
	 * Resolved for each instance when it is created.
	 */
	private final String LEFT_PANEL_NOSELECTION = Labels.getLabel("chooseleftoperandtype");
	private static final String EMPTY_LABEL = "";
	/**
	 * Placeholder text that the operator panel shows while nothing is selected; like the other two
	 * placeholders, it is read from the ZK Labels when each view is created.
	 */
	private final String OPERATOR_PANEL_NOSELECTION = Labels.getLabel("chooseoperator");
	private final String RIGHT_OPERAND_NOSELECTION = Labels.getLabel("chooserightoperandtype");
	/**
	 * Test IDs that UITools.applyTestID puts on the selection combobox of each of the three
	 * panels.
	 */
	private static final String COCKPIT_ID_LEFT_OPERAND_COMBOBOX = "Wizard_CreateNewRule_LeftOperand_combobox";
	private static final String COCKPIT_ID_OPERATOR_COMBOBOX = "Wizard_CreateNewRule_Operator_combobox";
	private static final String COCKPIT_ID_RIGHT_OPERAND_COMBOBOX = "Wizard_CreateNewRule_RightOperand_combobox";
	/**
	 * Image for the header button that createHBox puts before the content of the middle and right
	 * panels; the left panel has no such header.
	 */
	protected static final String COMBOX_HEADER_IMAGE = "cockpit/images/arrowSelectRight.gif";

	private final BTGExpressionComponentModel model;
	private ObjectTypeDynamicSectionPanel leftOperandPanel;
	private ObjectTypeDynamicSectionPanel rightOperandPanel;
	private OperatorDynamicSectionPanel operatorPanel;
	/**
	 * Chooses only the left panel's class; popupHeight is used only by the popup variant, and the
	 * one-argument constructor leaves this false.
	 */
	private boolean usePopup = false;
	private String popupHeight;

	/**
	 * Constructor. Creates the expression component view with the given model.
	 */
	public BTGExpressionComponentView(final BTGExpressionComponentModel model)
	{
		this.model = model;
	}

	/**
	 * Only the left panel reads usePopup and popupHeight, so popupHeight has no effect when
	 * usePopup is false.
	 */
	public BTGExpressionComponentView(final BTGExpressionComponentModel model, final boolean usePopup, final String popupHeight)
	{
		this(model);
		this.usePopup = usePopup;
		this.popupHeight = popupHeight;
	}

	/**
	 * Adds children to this Div without clearing it first, so a second call would add a second
	 * separator and row of panels; it always returns true.
	 */
	@Override
	public boolean initialize()
	{
		addSeparator();
		final Div leftPanel = createLeftPanel();
		final Div middlePanel = createMiddlePanel();
		final Div rightPanel = createRightPanel();
		createContainerForThreePanels(leftPanel, middlePanel, rightPanel);
		return true;
	}

	private void createContainerForThreePanels(final Div leftPanel, final Div middlePanel, final Div rightPanel)
	{
		// The panels become Hbox children in array order, which matches the order of
		// WIDTHS_FOR_THREE_PANELS.
		final Hbox hbox = new Hbox(new Component[]
		{ leftPanel, middlePanel, rightPanel });
		hbox.setParent(this);
		hbox.setWidth("100%");
		hbox.setWidths(WIDTHS_FOR_THREE_PANELS);
		hbox.setSclass(SCLASS_CONTAINER_FOR_THREE_PANELS);
	}

	private Div createRightPanel()
	{
		final Div rightPanel = createDivWithSclass(SCLASS_RIGHT_PANEL);
		final Div rightBoxContent = new Div();
		// The panel renders into rightBoxContent, which createHBox places after the header image
		// inside rightPanel.
		createHBox(rightPanel, rightBoxContent);
		// The right operand panel gets its own sub-model and also the whole expression model.
		rightOperandPanel = new ObjectTypeDynamicSectionPanel(rightBoxContent, RIGHT_OPERAND_NOSELECTION,
				model.getRightOperandPanelModel(), model);
		UITools.applyTestID(rightOperandPanel.getElementSelectionCombobox(), COCKPIT_ID_RIGHT_OPERAND_COMBOBOX);
		rightOperandPanel.displayExistingData();
		return rightPanel;
	}

	private Div createMiddlePanel()
	{
		final Div middlePanel = createDivWithSclass(SCLASS_MIDDLE_PANEL);
		final Div middleBoxContent = new Div();
		createHBox(middlePanel, middleBoxContent);
		operatorPanel = new OperatorDynamicSectionPanel(middleBoxContent, OPERATOR_PANEL_NOSELECTION,
				model.getOperatorPanelModel());
		UITools.applyTestID(operatorPanel.getElementSelectionCombobox(), COCKPIT_ID_OPERATOR_COMBOBOX);
		// Both null checks are needed, because either the left sub-model or its selection may be
		// missing. When a left operand is selected, the operator model must be an
		// OperatorModelImpl, or the cast throws ClassCastException.
		if (model.getLeftOperandPanelModel() != null && model.getLeftOperandPanelModel().getSelectedElement() != null)
		{
			((OperatorModelImpl) model.getOperatorPanelModel()).setLeftOperandType(model.getLeftOperandPanelModel()
					.getSelectedElement().getBaseType().getCode());
		}

		operatorPanel.displayExistingData();
		return middlePanel;
	}

	private Div createLeftPanel()
	{
		final Div leftPanel = createDivWithSclass(SCLASS_LEFT_PANEL);
		// The popup variant also receives the position string "start_before" and popupHeight. Both
		// variants render straight into leftPanel, with no header Hbox.
		leftOperandPanel = usePopup ? new ObjectTypeDynamicSectionPopupPanel(leftPanel, LEFT_PANEL_NOSELECTION,
				model.getLeftOperandPanelModel(), model, "start_before", popupHeight) : new ObjectTypeDynamicSectionPanel(
				leftPanel, LEFT_PANEL_NOSELECTION, model.getLeftOperandPanelModel(), model);
		UITools.applyTestID(leftOperandPanel.getElementSelectionCombobox(), COCKPIT_ID_LEFT_OPERAND_COMBOBOX);
		leftOperandPanel.displayExistingData();
		return leftPanel;
	}

	private Div createDivWithSclass(final String sClass)
	{
		final Div div = new Div();
		div.setSclass(sClass);
		return div;
	}

	private Hbox createHBox(final Div parent, final Div boxContent)
	{
		final Hbox box = new Hbox();
		box.setWidth("100%");
		box.setSclass(SCLASS_FOR_HBOX);
		box.setParent(parent);
		// The empty label makes the button show only the arrow image.
		final Toolbarbutton comboHeaderImage = new Toolbarbutton(EMPTY_LABEL, COMBOX_HEADER_IMAGE);
		box.appendChild(comboHeaderImage);
		box.appendChild(boxContent);
		return box;
	}

	private void addSeparator()
	{
		new Separator().setParent(this);
	}

	/**
	 * Always reports success without refreshing anything; the panels are built only by
	 * initialize().
	 */
	@Override
	public boolean update()
	{
		return true;
	}
}
