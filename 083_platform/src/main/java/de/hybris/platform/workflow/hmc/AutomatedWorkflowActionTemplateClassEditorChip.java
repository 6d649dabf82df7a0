/*
 * Edits a class-valued attribute as text, accepting only the name of a class whose instances are
 * AutomatedWorkflowTemplateJob. parse resolves the typed name with Class.forName, creates one
 * instance through the no-argument constructor to check its type, and returns the Class. Every
 * failure becomes a ParseException at offset 0. toString turns the stored Class back into its
 * fully qualified name for display.
 */
package de.hybris.platform.workflow.hmc;

import de.hybris.platform.hmc.attribute.StringLayoutChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.workflow.jalo.AutomatedWorkflowTemplateJob;

import java.text.ParseException;

import org.apache.log4j.Logger;

public class AutomatedWorkflowActionTemplateClassEditorChip extends StringLayoutChip
{
	/**
	 * LOG object
	 */
	private static final Logger LOG = Logger.getLogger(AutomatedWorkflowActionTemplateClassEditorChip.class);

	/**
	 * Constructor for AutomatedWorkflowActionTemplateClassEditorChip
	 * 
	 * @param displayState
	 * @param parent
	 */
	public AutomatedWorkflowActionTemplateClassEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Constructor for AutomatedWorkflowActionTemplateClassEditorChip
	 * 
	 * @param displayState
	 * @param parent
	 * @param value
	 */
	public AutomatedWorkflowActionTemplateClassEditorChip(final DisplayState displayState, final Chip parent, final Class value)
	{
		super(displayState, parent, value);
	}

	/**
	 * @see de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip#parse(java.lang.String)
	 */
	protected Object parse(final String value) throws ParseException
	{
		final Class implmentationClass = this.parseClass(value);
		try
		{
			// The check needs a real instance, so the class must be instantiable through an
			// accessible no-argument constructor. Abstract classes and interfaces fail with
			// InstantiationException.
			if (!AutomatedWorkflowTemplateJob.class.isInstance(implmentationClass.newInstance()))
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Incorrect type defined for automated workflow. " + implmentationClass.getName()
							+ " should implement " + AutomatedWorkflowTemplateJob.class.getName());
				}
				// The localized message receives the class name as its only argument.
				throw new ParseException(getDisplayState().getLocalizedString("section.automatedworkflowactiontemplate.interface.incorrect", new String[]
				{ implmentationClass.getName() }), 0);
			}

			else
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("interface is of correct type. do nothing");
				}
				return implmentationClass;
			}
		}
		catch (final InstantiationException e)
		{
			throw new ParseException(e.getLocalizedMessage(), 0);
		}
		catch (final IllegalAccessException e)
		{
			throw new ParseException(e.getLocalizedMessage(), 0);
		}

	}

	private Class parseClass(final String value) throws ParseException
	{
		try
		{
			// Needs a fully qualified name, for example java.lang.String; an unknown name becomes
			// a ParseException.
			return Class.forName(value);
		}
		catch (final ClassNotFoundException e)
		{
			throw new ParseException(e.getLocalizedMessage(), 0);
		}
	}

	/**
	 * @see de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip#toString(java.lang.Object)
	 */
	protected String toString(final Object value)
	{
		if (value == null)
		{
			// A null value displays as an empty field.
			return "";
		}
		else
		{
			return ((Class) value).getName();
		}
	}
}
