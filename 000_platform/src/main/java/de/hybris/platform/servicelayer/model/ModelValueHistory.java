package de.hybris.platform.servicelayer.model;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;


/**
 * The changes of a model's values since it was loaded or saved: the qualifiers of the changed attributes.
 */
public class ModelValueHistory
{
	private final Set<String> dirtyAttributes;

	public ModelValueHistory(final Set<String> dirtyAttributes)
	{
		this.dirtyAttributes = Collections.unmodifiableSet(new LinkedHashSet<>(dirtyAttributes));
	}

	/**
	 * @return the qualifiers of the attributes changed (in any language)
	 */
	public Set<String> getDirtyAttributes()
	{
		return dirtyAttributes;
	}
}
