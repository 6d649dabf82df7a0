/*
 * Wraps the string editor's Textbox in a vertical box with an info panel that expands on click to
 * list the expression variables and their descriptions. When the attribute is writable, the panel
 * also offers a link that loads the default post-processing expression. The listeners and the
 * value accessors find their components by child position, so the order in which children are
 * added is a fixed layout contract.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Label;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Vbox;

/**
 * This component is responsible for the editing of expressions. This expression is specially for the Table plugin.
 * 
 */
public class ExpressionAttributeEditor extends StringAttributeEditor
{

	private final static Logger LOG = Logger.getLogger(ExpressionAttributeEditor.class);

	/**
	 * Variable name to description, rendered one per line by createTooltipText. It may be null or
	 * empty, in which case no text is shown.
	 */
	private final Map<String, String> variableDescriptions;
	/**
	 * Attribute key on the header label that stores whether the info text is currently shown.
	 */
	private static final String EXPR_EXPANDED = "expr_expanded";


	public ExpressionAttributeEditor(final AttributeConfiguration attrConfig,
			final Map<String, String> variableDescriptions)
	{
		super(attrConfig, true);
		this.variableDescriptions = variableDescriptions;
	}

	 @Override
	public Component createEditorComponent()
	{
		final Vbox box = new Vbox();
		// The Textbox must stay the first child of the outer box, because getValue, setValue and
		// the default-expression listener all reach it by that position.
		final Textbox textbox = (Textbox) super.createEditorComponent();
		textbox.setParent(box);

		// Children of box2 by index: 0 is the expander header, 1 is the info label, and 2 is the
		// optional default-expression label.
		final Vbox box2 = new Vbox();
		box2.setParent(box);
		box2.setSclass("editor_expressioninfo");

		// expander label
		Label label = new Label();
		label.setMultiline(false);
		label.setSclass("editor_expressioninfo_header");
		label.setValue(Localization.getLocalizedString("table_expressioneditor_intro") + " >> ");
		label.setAttribute(EXPR_EXPANDED, Boolean.FALSE);
		label.setPre(true);
		label.setParent(box2);
		label.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				Label label = (Label) event.getTarget();
				final Boolean expanded = (Boolean) label.getAttribute(EXPR_EXPANDED);
				// Toggles the panel: if expanded, it clears the info label and shows " >> ";
				// otherwise it fills the label with the variable list and shows " << ".
				if (expanded != null && expanded)
				{
					label.setValue(Localization.getLocalizedString("table_expressioneditor_intro") + " >> ");
					Label info = (Label) label.getParent().getChildren().get(1);
					info.setValue(null);
					label.setAttribute(EXPR_EXPANDED, Boolean.FALSE);
				}
				else
				{
					label.setValue(Localization.getLocalizedString("table_expressioneditor_intro") + " << ");
					Label info = (Label) label.getParent().getChildren().get(1);
					info.setValue(createTooltipText());
					label.setAttribute(EXPR_EXPANDED, Boolean.TRUE);
				}
				try
				{
					// Invalidates the component three levels above the editor so that the resized
					// info panel is redrawn.
					getEditorComponent().getParent().getParent().getParent().invalidate();
				}
				catch (final Exception e)
				{
					// the component hierarchy may differ from the expected one
					LOG.info(e.getMessage(), e);
				}
			}
		});

		// extra label for info text
		label = new Label();
		label.setParent(box2);
		label.setMultiline(true);
		label.setValue(null);

		// The default-expression link is added only for writable attributes, so read-only
		// expressions cannot be overwritten.
		if (attrConfig.writable())
		{
			final Label setDefaultExpressionLabel = createSetDefaultExpressionLabel();
			setDefaultExpressionLabel.setParent(box2);
		}

		return box;
	}

	/**
	 * The sets the default value of the <code>postProcessingExpression</code> attribute via a label with a registered
	 * listener.
	 * 
	 * @return the label setting the default expression on click
	 */
	private Label createSetDefaultExpressionLabel()
	{
		final Label setDefaultExpressionLabel = new Label();
		setDefaultExpressionLabel.setMultiline(false);
		setDefaultExpressionLabel.setSclass("editor_expressioninfo_header");
		setDefaultExpressionLabel.setValue(Localization.getLocalizedString("table_set_default"));
		setDefaultExpressionLabel.setPre(true);
		setDefaultExpressionLabel.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final Label label = (Label) event.getTarget();
				final String defaultExpression = (String) TableUITools.getTableService().getDefaultValue(
						GeneratedPrintConstants.TC.CELLENTRY, "postProcessingExpression");
				// Goes from the label up to box2 and then to the outer box, whose child 0 is the
				// Textbox.
				final Textbox textbox = (Textbox) label.getParent().getParent().getChildren().get(0);
				textbox.setValue(defaultExpression);
			}
		});
		return setDefaultExpressionLabel;
	}

	/**
	 * Returns a string representation of the variable descriptions for the current cell being edited.
	 * 
	 * @return the variable descriptions as info text, one variable per line
	 */
	protected String createTooltipText()
	{
		if ((variableDescriptions != null) && !variableDescriptions.isEmpty())
		{
			final ExpressionEvaluator ev = PrintManager.getInstance().getExpressionEvaluator();
			final StringBuffer buffer = new StringBuffer();
			final Iterator<Entry<String, String>> it = variableDescriptions.entrySet().iterator();
			Entry<String, String> entry;
			while (it.hasNext())
			{
				entry = it.next();
				// For example, an entry with key x and description "sum" yields the evaluator's
				// display form of x, a space, " - sum", and a newline. An empty description leaves
				// only the display form and the space.
				buffer.append(ev.displayVariable(entry.getKey())).append(' ');
				if ((entry.getValue() != null) && (entry.getValue().length() > 0))
				{
					buffer.append(" - ");
					buffer.append(entry.getValue());
				}
				buffer.append('\n');
			}
			return buffer.toString();
		}
		// A null return makes the info label empty.
		return null;
	}

	@Override
	public Object getValue()
	{
		return ((Textbox) getEditorComponent().getFirstChild()).getText();
	}

	@Override
	public void setValue(final Object value)
	{
		final String text;
		// Null becomes an empty string, and any non-String value is shown through its toString.
		if (value == null)
		{
			text = "";
		}
		else
		{
			if (value instanceof String)
			{
				text = (String) value;
			}
			else
			{
				text = value.toString();
			}
		}
		((Textbox) getEditorComponent().getFirstChild()).setText(text);
	}

}
