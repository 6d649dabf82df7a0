/*
 * Tracks the models of one model service operation: registerElement adds a model once to the
 * identity set of elements and queues it in pending, and the caller drains the queue with
 * nextPending until it returns null, so models registered while earlier ones are processed are
 * processed too. State queries delegate to the model service, and attributes are a plain map
 * shared by every interceptor that receives this context.
 */
package de.hybris.platform.servicelayer.interceptor.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


/**
 * The context of one operation of the model service: the models it saves (those it was given and those its
 * interceptors registered) and attributes shared by its interceptors.
 */
public class InterceptorContextImpl implements InterceptorContext
{
	private final ModelService modelService;
	/**
	 * Compared by identity, so two equal but distinct models both count; entries are never
	 * removed, so contains() answers for every model registered so far, even after it has been
	 * handed out.
	 */
	private final Set<Object> elements = Collections.newSetFromMap(new IdentityHashMap<>());
	/**
	 * Insertion-ordered, so models come out first in, first out.
	 */
	private final Set<Object> pending = new LinkedHashSet<>();
	private final Map<String, Object> attributes = new HashMap<>();

	public InterceptorContextImpl(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Override
	public ModelService getModelService()
	{
		return modelService;
	}

	@Override
	public boolean isNew(final Object model)
	{
		return modelService.isNew(model);
	}

	@Override
	public boolean isModified(final Object model)
	{
		return modelService.isModified(model);
	}

	@Override
	public boolean isModified(final Object model, final String qualifier)
	{
		// Requires an AbstractItemModel and checks that single attribute's dirty flag in the
		// model's item context.
		return ModelContextUtils.getItemModelContext((AbstractItemModel) model).isDirty(qualifier);
	}

	@Override
	public boolean isRemoved(final Object model)
	{
		return modelService.isRemoved(model);
	}

	@Override
	public void registerElement(final Object model)
	{
		// Queued only if it was not an element before, so registering a model twice, or again
		// after it was handed out, never processes it a second time.
		if (elements.add(model))
		{
			pending.add(model);
		}
	}

	/**
	 * @return the next registered model not yet handed out, or null
	 */
	public Object nextPending()
	{
		if (pending.isEmpty())
		{
			return null;
		}
		// Takes the oldest entry: after registering A then B, calls return A, then B, then null.
		final Object next = pending.iterator().next();
		pending.remove(next);
		return next;
	}

	public Set<Object> getElements()
	{
		// The live set, not a copy.
		return elements;
	}

	@Override
	public boolean contains(final Object model)
	{
		return elements.contains(model);
	}

	@Override
	public Object getAttribute(final String key)
	{
		return attributes.get(key);
	}

	@Override
	public void setAttribute(final String key, final Object value)
	{
		attributes.put(key, value);
	}
}
