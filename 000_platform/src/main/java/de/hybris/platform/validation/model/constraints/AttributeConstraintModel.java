package de.hybris.platform.validation.model.constraints;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collections;
import java.util.Set;


/**
 * Model of the item type AttributeConstraint, written by hand: a constraint without languages answers an empty set.
 */
public class AttributeConstraintModel extends AbstractConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AttributeConstraint";
	public static final String QUALIFIER = "qualifier";
	public static final String LANGUAGES = "languages";
	public static final String DESCRIPTOR = "descriptor";

	public AttributeConstraintModel()
	{
		super();
	}

	public AttributeConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public void setQualifier(final String value)
	{
		getPersistenceContext().setPropertyValue(QUALIFIER, value);
	}

	/**
	 * @return the languages the constraint is checked in; empty if it is checked in the session language only
	 */
	public Set<LanguageModel> getLanguages()
	{
		final Set<LanguageModel> languages = getPersistenceContext().getPropertyValue(LANGUAGES);
		return languages == null ? Collections.emptySet() : languages;
	}

	public void setLanguages(final Set<LanguageModel> value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGES, value);
	}

	public AttributeDescriptorModel getDescriptor()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTOR);
	}

	public void setDescriptor(final AttributeDescriptorModel value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTOR, value);
	}
}
