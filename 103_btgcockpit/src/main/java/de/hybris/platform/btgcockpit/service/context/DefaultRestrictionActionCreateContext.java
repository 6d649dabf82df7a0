/*
 * Holds the choices collected for creating a restriction output action and exposes them read-only
 * through RestrictionActionCreateContext. The caller fills it in through the setters here before
 * passing it on. Besides the fixed flags and item references, callers can attach free-form values
 * keyed by string in one HashMap, which every attribute method reads or changes. Nothing is
 * validated: unset references stay null and unset flags stay false.
 */
package de.hybris.platform.btgcockpit.service.context;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DefaultRestrictionActionCreateContext implements RestrictionActionCreateContext
{
	/**
	 * Final, so getAttributeMap and getAttributes always expose this same map instance, and
	 * entries added through either path are seen by every reader.
	 */
	private final Map<String, Object> attributeMap = new HashMap<>();
	private boolean attachedToComponent;
	private TypedObject pageReference;
	private boolean visibleForFulfilled;
	private boolean inverted;
	private TypedObject altComponent;
	private boolean addSegmentRestrToPage;
	private boolean useExistingRestrictions;
	private TypedObject currentSegment;
	private TypedObject componentReference;
	private boolean showAltComponent = false;

	/**
	 * Fixes the component-or-page choice up front; setAttachedToComponent can still change it
	 * later.
	 */
	public DefaultRestrictionActionCreateContext(boolean attachedToComponent)
	{
		this.attachedToComponent = attachedToComponent;
	}

	public DefaultRestrictionActionCreateContext()
	{
		this.attachedToComponent = false;
	}

	public void setAttachedToComponent(final boolean attachedToComponent)
	{
		this.attachedToComponent = attachedToComponent;
	}

	public void setComponentReference(final TypedObject componentReference)
	{
		this.componentReference = componentReference;
	}

	/**
	 * Returns the live map, so callers can add or remove entries directly, unlike the read-only
	 * view from getAttributes.
	 */
	public Map<String, Object> getAttributeMap()
	{
		return attributeMap;
	}

	public void setPageReference(final TypedObject pageReference)
	{
		this.pageReference = pageReference;
	}

	public void setVisibleForFulfilled(final boolean visibleForFulfilled)
	{
		this.visibleForFulfilled = visibleForFulfilled;
	}

	public void setInverted(final boolean inverted)
	{
		this.inverted = inverted;
	}

	public void setAltComponent(final TypedObject altComponent)
	{
		this.altComponent = altComponent;
	}

	public void setAddSegmentRestrToPage(final boolean addSegmentRestrToPage)
	{
		this.addSegmentRestrToPage = addSegmentRestrToPage;
	}

	public void setUseExistingRestrictions(final boolean useExistingRestrictions)
	{
		this.useExistingRestrictions = useExistingRestrictions;
	}

	public void setCurrentSegment(final TypedObject currentSegment)
	{
		this.currentSegment = currentSegment;
	}

	@Override
	public Object getAttribute(final String code)
	{
		return attributeMap.get(code);
	}

	@Override
	public Map<String, Object> getAttributes()
	{
		// The wrapper is a view, not a copy: entries set later still show up in it, but calling
		// put or remove on it throws UnsupportedOperationException.
		return Collections.unmodifiableMap(attributeMap);
	}

	@Override
	public boolean isAttachedToComponent()
	{
		return attachedToComponent;
	}

	@Override
	public void removeAttribute(final String key)
	{
		// An absent key leaves the map unchanged and raises nothing.
		if (attributeMap.containsKey(key))
		{
			attributeMap.remove(key);
		}
	}

	@Override
	public void removeAttributes()
	{
		attributeMap.clear();
	}

	@Override
	public void setAttribute(final String code, final Object value)
	{
		// Replaces any earlier value for the same code; a stored null reads back through
		// getAttribute just like a missing key.
		attributeMap.put(code, value);
	}

	@Override
	public TypedObject getComponentReference()
	{
		return componentReference;
	}

	@Override
	public boolean isVisibleForFulfilled()
	{
		return visibleForFulfilled;
	}

	@Override
	public boolean isInverted()
	{
		return inverted;
	}

	@Override
	public TypedObject getAltComponent()
	{
		return altComponent;
	}

	@Override
	public TypedObject getPageReference()
	{
		return pageReference;
	}

	@Override
	public boolean isAddSegmentRestrToPage()
	{
		return addSegmentRestrToPage;
	}

	@Override
	public boolean isUseExistingRestrictions()
	{
		return useExistingRestrictions;
	}

	@Override
	public TypedObject getCurrentSegment()
	{
		return currentSegment;
	}

	public void setShowAltComponent(final boolean showAltComponent)
	{
		this.showAltComponent = showAltComponent;
	}

	@Override
	public boolean isShowAltComponent()
	{
		return showAltComponent;
	}
}
