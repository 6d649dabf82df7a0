package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * The editor of an attribute's value within the attribute's field (or within another chip): it holds the value,
 * whether the user may change it, the error of a value it refused, and the parameters that the structure gives it
 * (the attributes of its <code>&lt;attributeeditor&gt;</code> entry).
 */
public abstract class AbstractAttributeEditorChip extends AbstractChip
{
	private Object value;
	private boolean editable = true;
	private Exception error;
	private Object wrongValue;
	private Map<String, String> parameters = Collections.emptyMap();

	protected AbstractAttributeEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	public Object getValue()
	{
		return value;
	}

	public void setValue(final Object value)
	{
		this.value = value;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(final boolean editable)
	{
		this.editable = editable;
	}

	/**
	 * @return the parameters of the editor, by name
	 */
	public Map getParameters()
	{
		return parameters;
	}

	public void setParameters(final Map<String, String> parameters)
	{
		this.parameters = parameters == null ? Collections.emptyMap() : new LinkedHashMap<>(parameters);
	}

	/**
	 * Marks the value that the editor refused, with the reason.
	 */
	protected void setError(final Exception exc, final Object wrongValue)
	{
		this.error = exc;
		this.wrongValue = wrongValue;
	}

	protected void clearError()
	{
		error = null;
		wrongValue = null;
	}

	/**
	 * @return the reason why the editor refused a value, null if it holds none
	 */
	public String getError()
	{
		return error == null ? null : error.getMessage();
	}

	/**
	 * @return the value that the editor refused, null if none
	 */
	public Object getWrongValue()
	{
		return wrongValue;
	}
}
