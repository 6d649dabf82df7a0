package de.hybris.platform.btgcockpit.service.context;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Map;

/**
 * Encapsulates all information required to created a BTGOutputAction and it's restriction domain
 *
 */
public interface RestrictionActionCreateContext
{

	/**
	 * Indicates whether the outputaction has to be add to the component or to the page
	 * 
	 * @return <code>true</code> for component, <code>false</code> for page
	 */
	boolean isAttachedToComponent();

	/**
	 * Allows you to get custom attributes from a context by its code
	 * 
	 * @param code
	 *           of the custom attribute
	 * @return custom attribute value if present, null otherwise
	 */
	Object getAttribute(String code);

	/**
	 * Allows you to get all custom attributes of this context
	 * 
	 * @return unmodifiable map containing all custom attributes of this context
	 */
	Map<String, Object> getAttributes();

	/**
	 * Removes all custom attributes from this context
	 * 
	 */
	void removeAttributes();

	/**
	 * Removes specified custom attribute to this context
	 * 
	 * @param key
	 *           of the attribute to remove
	 */
	void removeAttribute(String key);

	/**
	 * Sets specified custom attribute to this context
	 * 
	 * @param code
	 *           of the attribute
	 * 
	 * @param value
	 *           of the custom attribute
	 */
	void setAttribute(String code, Object value);

	/**
	 * Encapsulates the segment that is selected by the user
	 * 
	 * @return selected segment in context
	 */
	TypedObject getCurrentSegment();

	/**
	 * Indicates whether existing restrictions have to be taken into account
	 * 
	 * @return <code>true</code> when existing restrictions have to be used, <code>false</code> when existing restrictions
	 *         can be ignored
	 */
	boolean isUseExistingRestrictions();

	/**
	 * Indicates whether the restriciton area of the page should be reused
	 * 
	 * @return <code>true</code> when the restriction domain needs to be added to page, otherwise <code>false</code>
	 */
	boolean isAddSegmentRestrToPage();

	/**
	 * Indicates the Page the btgOutputAction applies on
	 * 
	 * @return the page reference
	 */
	TypedObject getPageReference();

	/**
	 * Returns the alternative component that user selected
	 * 
	 * @return the alternative component
	 */
	TypedObject getAltComponent();

	/**
	 * Indicates whether this the item is inverted or normal
	 * 
	 * @return <code>true</code> when the item has to be inverted, otherwise <code>false</code>
	 */
	boolean isInverted();

	/**
	 * Indicates whether this item is made visible (action is taken) when segment matches or vice versa
	 * 
	 * @return <code>true</code> when visibility for a matched segment, otherwise <code>false</code>
	 */
	boolean isVisibleForFulfilled();

	/**
	 * Indicates whether the item is attached to component or not when adding it to a page
	 * 
	 * @return <code>null</code> when not attached to component, otherwise the component that is selected
	 */
	TypedObject getComponentReference();

	/**
	 * Indicates if show alternative component action is selected
	 * 
	 * @return <code>true</code> when show alt comp. action is selected, otherwise <code>false</code>
	 */
	boolean isShowAltComponent();
}
