/*
 * Lists the values of an enumeration type: asks the enumeration manager of the current session's
 * tenant for the stored values of this type's entity and wraps each as a jalo item.
 */
package de.hybris.platform.jalo.enumeration;

import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.persistence.enumeration.EnumerationValueRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;

import java.util.ArrayList;
import java.util.List;


/**
 * An enumeration type: a composed type whose items are its values.
 */
public class EnumerationType extends ComposedType
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the values in their order
	 */
	public List<EnumerationValue> getValues()
	{
		final List<EnumerationValue> values = new ArrayList<>();
		// Each call builds a new list in the order the enumeration manager returns the values.
		for (final EnumerationValueRemote value : JaloSession.getCurrentSession().getTenant().getSystemEJB()
				.getEnumerationManager().getEnumerationValues((ComposedTypeRemote) getEntity()))
		{
			values.add((EnumerationValue) JaloConnection.wrap(value));
		}
		return values;
	}
}
