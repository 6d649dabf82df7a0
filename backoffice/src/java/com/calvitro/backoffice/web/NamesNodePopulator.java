/*
 * Builds the children of a dynamic explorer node from the names that a no-argument method returns
 * when it is called by reflection on a configured bean. getChildren calls names() once per
 * request, so the children follow the bean's current values. Both setters must have run before
 * getChildren, since names() uses both fields.
 */
package com.calvitro.backoffice.web;

import com.calvitro.backoffice.navigation.NavigationNode;
import com.calvitro.cockpitng.tree.node.DynamicNode;
import com.calvitro.cockpitng.tree.node.DynamicNodePopulator;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Populates an explorer node with a child for each name that a method of a bean gives (asked each time the node
 * opens); a child's data is its name.
 */
public class NamesNodePopulator implements DynamicNodePopulator
{
	private Object namesSource;
	private String namesMethod;

	@Override
	public List<NavigationNode> getChildren(final NavigationNode parent)
	{
		// Only a root DynamicNode gets children; any other parent gets an empty immutable list.
		if (!(parent instanceof DynamicNode) || !((DynamicNode) parent).isRootNode())
		{
			return List.of();
		}
		final List<NavigationNode> children = new ArrayList<>();
		for (final Object name : names())
		{
			// The id joins the parent id and the name, so parent "types" with name "Order" gives
			// "types_Order". Equal names give equal ids.
			final DynamicNode child = new DynamicNode(parent.getId() + "_" + name, this, ((DynamicNode) parent).getIndexedDepth());
			child.setName(String.valueOf(name));
			child.setData(String.valueOf(name));
			child.setParent(parent);
			child.setSelectable(true);
			children.add(child);
		}
		return children;
	}

	private Collection<?> names()
	{
		try
		{
			// getMethod finds public methods only, inherited ones included. A result that is not a
			// Collection fails the cast with ClassCastException.
			return (Collection<?>) namesSource.getClass().getMethod(namesMethod).invoke(namesSource);
		}
		catch (final NoSuchMethodException | IllegalAccessException e)
		{
			throw new IllegalStateException("cannot call " + namesMethod + " of " + namesSource, e);
		}
		catch (final InvocationTargetException e)
		{
			// Passes on the method's own exception as the cause, not the reflection wrapper.
			throw new IllegalStateException("the names of " + namesSource + " failed", e.getCause());
		}
	}

	@Required
	public void setNamesSource(final Object namesSource)
	{
		this.namesSource = namesSource;
	}

	@Required
	public void setNamesMethod(final String namesMethod)
	{
		this.namesMethod = namesMethod;
	}
}
