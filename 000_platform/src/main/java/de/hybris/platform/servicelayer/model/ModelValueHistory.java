package de.hybris.platform.servicelayer.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


/**
 * The changes of a model's values since it was loaded or saved: the qualifiers of the changed attributes and the
 * values they had before.
 */
public class ModelValueHistory
{
	private final Set<String> dirtyAttributes;
	private final Map<String, Object> originalValues;

	/**
	 * @param originalValues
	 *           the values that the changed attributes had when the model was loaded or last saved
	 */
	public ModelValueHistory(final Set<String> dirtyAttributes, final Map<String, Object> originalValues)
	{
		this.dirtyAttributes = Collections.unmodifiableSet(new LinkedHashSet<>(dirtyAttributes));
		this.originalValues = new HashMap<>(originalValues);
	}

	/**
	 * @return whether the attribute of the qualifier was changed
	 */
	public boolean isDirty(final String qualifier)
	{
		return dirtyAttributes.contains(qualifier);
	}

	/**
	 * @return the value that a changed attribute had when the model was loaded or last saved (null for an attribute of a
	 *         new model)
	 */
	public Object getOriginalValue(final String qualifier)
	{
		return originalValues.get(qualifier);
	}

	/**
	 * @return the qualifiers of the attributes changed (in any language)
	 */
	public Set<String> getDirtyAttributes()
	{
		return dirtyAttributes;
	}
}
