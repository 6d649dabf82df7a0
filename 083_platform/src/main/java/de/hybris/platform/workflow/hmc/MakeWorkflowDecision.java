package de.hybris.platform.workflow.hmc;

import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.attribute.SelectReferenceEditorChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.workflow.jalo.WorkflowAction;
import de.hybris.platform.workflow.jalo.WorkflowDecision;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Shows the current workflow action's decisions in a select box. Pressing the button only logs the
 * selected decision.
 */
public class MakeWorkflowDecision extends CustomChip
{
	private static final String JSP_URI = "/ext/myextension/myChip.jsp";

	public static final String BUTTON_EVENT = "button";
	private static final Logger LOG = Logger.getLogger(MakeWorkflowDecision.class.getName());

	private SelectReferenceEditorChip selectEditorChip;

	private final String jspURI;

	/**
	 * Constructor for MakeWorkflowDecision
	 * 
	 * @param displayState
	 * @param parent
	 * @param attributes
	 * @param jspURI
	 */
	public MakeWorkflowDecision(final DisplayState displayState, final Chip parent, final Map attributes, final String jspURI)
	{
		super(displayState, parent, attributes, jspURI);
		this.jspURI = jspURI;

	}

	/**
	 * @see de.hybris.platform.hmc.webchips.AbstractChip#getJSPURI()
	 */
	public String getJSPURI()
	{
		return jspURI;
	}

	/**
	 * The select chip is created once and then reused. The item chip is looked up on every call,
	 * but createPossibleValues keeps only the action read on the first call.
	 */
	public SelectReferenceEditorChip getSelectEditorChip()
	{

		final WorkflowAction action = (WorkflowAction) GenericHelper.getItemChip(this).getItem();
		if (selectEditorChip == null)
		{
			final ComposedType unitType = TypeManager.getInstance().getComposedType(WorkflowDecision.class);
			this.selectEditorChip = new SelectReferenceEditorChip(DisplayState.getCurrent(), this, unitType)
			{
				/**
				 * @see de.hybris.platform.hmc.attribute.ReferenceEditorChip#createPossibleValues()
				 */
				protected List createPossibleValues()
				{
					// this method is called by the system, we just return a new list with
					// all the objects we want to be seen in the list of allowed values
					return new ArrayList(action.getDecisions());
				}
			};
			this.selectEditorChip.setEditable(true);

		}

		return this.selectEditorChip;

	}

	/*
	 * 
	 * Logs the decision selected in the choice box when the button is pushed.
	 * 
	 * @see de.hybris.platform.hmc.webchips.Chip#processEvents(java.util.Map)
	 */
	@Override
	public void processEvents(final Map events)
	{

		if (isButtonPushed(events, BUTTON_EVENT))
		{
			// The selected value must be a WorkflowDecision or null, or this cast throws.
			final WorkflowDecision item = (WorkflowDecision) getSelectEditorChip().getValue();
			if (LOG.isDebugEnabled())
			{
				LOG.debug("################# button has been clicked, selected value is: " + item);
			}
		}

	}

}
