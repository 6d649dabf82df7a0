/*
 * Looks up domains, components and comment types by code through flexible search, narrowing each
 * one by its parent where it has one. All three methods share unique, which binds ?code and, when
 * given, ?owner, and turns an empty result into UnknownIdentifierException.
 */
package de.hybris.platform.comments.services.impl;

import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.comments.model.ComponentModel;
import de.hybris.platform.comments.model.DomainModel;
import de.hybris.platform.comments.services.CommentService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds domains, components and comment types by flexible search.
 */
public class DefaultCommentService implements CommentService
{
	private FlexibleSearchService flexibleSearchService;

	@Override
	public DomainModel getDomainForCode(final String code)
	{
		// A domain has no parent, so owner is null and the query names no ?owner.
		return unique("SELECT {pk} FROM {Domain} WHERE {code} = ?code", code, null, "domain");
	}

	@Override
	public ComponentModel getComponentForCode(final DomainModel domain, final String code)
	{
		return unique("SELECT {pk} FROM {Component} WHERE {code} = ?code AND {domain} = ?owner", code, domain, "component");
	}

	@Override
	public CommentTypeModel getCommentTypeForCode(final ComponentModel component, final String code)
	{
		return unique("SELECT {pk} FROM {CommentType} WHERE {code} = ?code AND {component} = ?owner", code, component,
				"comment type");
	}

	private <T> T unique(final String query, final String code, final Object owner, final String what)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("code", code);
		// The owner key is added only when owner is non-null, so the component and comment type
		// lookups need a non-null owner to fill their ?owner parameter.
		if (owner != null)
		{
			values.put("owner", owner);
		}
		final List<T> found = flexibleSearchService.<T> search(query, values).getResult();
		if (found.isEmpty())
		{
			// For example, getDomainForCode("print") with no match throws the message "no domain
			// of code print".
			throw new UnknownIdentifierException("no " + what + " of code " + code);
		}
		// When several rows match, the first one is returned; the queries set no ORDER BY, so
		// which row comes first is not fixed.
		return found.get(0);
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
