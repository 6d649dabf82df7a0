package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract item type whose plain attributes are read and written through getProperty and
 * setProperty under the qualifier constants below. searchInterfaces is held in the Hyend2aa2si
 * relation instead. Each accessor has two forms: one takes an explicit SessionContext, and a
 * shorthand uses the current session's context.
 */
public abstract class GeneratedHyend2AbstractAttribute extends Hyend2AbstractItem
{
	/** Qualifier of the <code>Hyend2AbstractAttribute.classification</code> attribute **/
	public static final String CLASSIFICATION = "classification";
	/** Qualifier of the <code>Hyend2AbstractAttribute.attributeType</code> attribute **/
	public static final String ATTRIBUTETYPE = "attributeType";
	/** Qualifier of the <code>Hyend2AbstractAttribute.attribute</code> attribute **/
	public static final String ATTRIBUTE = "attribute";
	/** Qualifier of the <code>Hyend2AbstractAttribute.classificationAttribute</code> attribute **/
	public static final String CLASSIFICATIONATTRIBUTE = "classificationAttribute";
	/** Qualifier of the <code>Hyend2AbstractAttribute.exportId</code> attribute **/
	public static final String EXPORTID = "exportId";
	/** Qualifier of the <code>Hyend2AbstractAttribute.displayName</code> attribute **/
	public static final String DISPLAYNAME = "displayName";
	/** Qualifier of the <code>Hyend2AbstractAttribute.propertyType</code> attribute **/
	public static final String PROPERTYTYPE = "propertyType";
	/** Qualifier of the <code>Hyend2AbstractAttribute.endecaPropertyType</code> attribute **/
	public static final String ENDECAPROPERTYTYPE = "endecaPropertyType";
	/** Qualifier of the <code>Hyend2AbstractAttribute.resolver</code> attribute **/
	public static final String RESOLVER = "resolver";
	/** Qualifier of the <code>Hyend2AbstractAttribute.resolverParameter</code> attribute **/
	public static final String RESOLVERPARAMETER = "resolverParameter";
	/** Qualifier of the <code>Hyend2AbstractAttribute.searchInterfaces</code> attribute **/
	public static final String SEARCHINTERFACES = "searchInterfaces";
	/** Relation ordering override parameter constants for the Hyend2aa2si relation */
	protected static String HYEND2AA2SI_SRC_ORDERED = "relation.Hyend2aa2si.source.ordered";
	protected static String HYEND2AA2SI_TGT_ORDERED = "relation.Hyend2aa2si.target.ordered";
	/** Relation disable markmodified parameter constants for the Hyend2aa2si relation */
	protected static String HYEND2AA2SI_MARKMODIFIED = "relation.Hyend2aa2si.markmodified";
	
	/**
	 * Shared by every instance and never changed after class initialisation. A subclass adding its
	 * own initial attributes should copy this map rather than replace it, or these entries are
	 * lost.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The parent's map is copied first, so inherited initial attributes stay in force. Java
		// initialises Hyend2AbstractItem before this class, so the parent map is already filled
		// here.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2AbstractItem.DEFAULT_INITIAL_ATTRIBUTES);
		// Only plain attributes are listed. searchInterfaces is absent because it is stored as
		// relation links, not as a property of this item.
		tmp.put(CLASSIFICATION, AttributeMode.INITIAL);
		tmp.put(ATTRIBUTETYPE, AttributeMode.INITIAL);
		tmp.put(ATTRIBUTE, AttributeMode.INITIAL);
		tmp.put(CLASSIFICATIONATTRIBUTE, AttributeMode.INITIAL);
		tmp.put(EXPORTID, AttributeMode.INITIAL);
		tmp.put(DISPLAYNAME, AttributeMode.INITIAL);
		tmp.put(PROPERTYTYPE, AttributeMode.INITIAL);
		tmp.put(ENDECAPROPERTYTYPE, AttributeMode.INITIAL);
		tmp.put(RESOLVER, AttributeMode.INITIAL);
		tmp.put(RESOLVERPARAMETER, AttributeMode.INITIAL);
		// Wrapped read-only so no caller can alter the defaults that every instance of this type
		// shares.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * Returns the shared read-only map. Callers needing changes must copy it first, since writing
	 * to it throws UnsupportedOperationException.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes() {
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.attribute</code> attribute.
	 * @return the attribute - Attribute
	 */
	public AttributeDescriptor getAttribute(final SessionContext ctx)
	{
		// The cast assumes the stored value is an AttributeDescriptor. Any other stored type fails
		// here with ClassCastException, while an unset value comes back as null.
		return (AttributeDescriptor)getProperty( ctx, ATTRIBUTE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.attribute</code> attribute.
	 * @return the attribute - Attribute
	 */
	public AttributeDescriptor getAttribute()
	{
		// Uses the context of the session current at call time. Results may differ between
		// sessions whose contexts differ.
		return getAttribute( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.attribute</code> attribute.
	 * @param value the attribute - Attribute
	 */
	public void setAttribute(final SessionContext ctx, final AttributeDescriptor value)
	{
		// Null is passed on unchanged. This setter applies no validation of its own.
		setProperty(ctx, ATTRIBUTE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.attribute</code> attribute.
	 * @param value the attribute - Attribute
	 */
	public void setAttribute(final AttributeDescriptor value)
	{
		setAttribute( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.attributeType</code> attribute.
	 * @return the attributeType
	 */
	public ComposedType getAttributeType(final SessionContext ctx)
	{
		return (ComposedType)getProperty( ctx, ATTRIBUTETYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.attributeType</code> attribute.
	 * @return the attributeType
	 */
	public ComposedType getAttributeType()
	{
		return getAttributeType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.attributeType</code> attribute.
	 * @param value the attributeType
	 */
	public void setAttributeType(final SessionContext ctx, final ComposedType value)
	{
		setProperty(ctx, ATTRIBUTETYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.attributeType</code> attribute.
	 * @param value the attributeType
	 */
	public void setAttributeType(final ComposedType value)
	{
		setAttributeType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.classification</code> attribute.
	 * @return the classification - Classification
	 */
	public Boolean isClassification(final SessionContext ctx)
	{
		// Can return null when nothing is stored. Use isClassificationAsPrimitive where a plain
		// true or false is needed.
		return (Boolean)getProperty( ctx, CLASSIFICATION);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.classification</code> attribute.
	 * @return the classification - Classification
	 */
	public Boolean isClassification()
	{
		return isClassification( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.classification</code> attribute. 
	 * @return the classification - Classification
	 */
	public boolean isClassificationAsPrimitive(final SessionContext ctx)
	{
		// Unset and false both yield false here. Call isClassification when the two must be told
		// apart.
		final Boolean value = isClassification( ctx );
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.classification</code> attribute. 
	 * @return the classification - Classification
	 */
	public boolean isClassificationAsPrimitive()
	{
		return isClassificationAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.classification</code> attribute.
	 * @param value the classification - Classification
	 */
	public void setClassification(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, CLASSIFICATION,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.classification</code> attribute.
	 * @param value the classification - Classification
	 */
	public void setClassification(final Boolean value)
	{
		setClassification( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.classification</code> attribute. 
	 * @param value the classification - Classification
	 */
	public void setClassification(final SessionContext ctx, final boolean value)
	{
		// Routed through the Boolean overload so every write ends in the same setProperty call.
		// Boolean.valueOf reuses the two shared instances.
		setClassification( ctx, Boolean.valueOf(value) );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.classification</code> attribute. 
	 * @param value the classification - Classification
	 */
	public void setClassification(final boolean value)
	{
		setClassification( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.classificationAttribute</code> attribute.
	 * @return the classificationAttribute - Linked Classification Attribute
	 */
	public ClassificationAttribute getClassificationAttribute(final SessionContext ctx)
	{
		return (ClassificationAttribute)getProperty( ctx, CLASSIFICATIONATTRIBUTE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.classificationAttribute</code> attribute.
	 * @return the classificationAttribute - Linked Classification Attribute
	 */
	public ClassificationAttribute getClassificationAttribute()
	{
		return getClassificationAttribute( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.classificationAttribute</code> attribute.
	 * @param value the classificationAttribute - Linked Classification Attribute
	 */
	public void setClassificationAttribute(final SessionContext ctx, final ClassificationAttribute value)
	{
		setProperty(ctx, CLASSIFICATIONATTRIBUTE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.classificationAttribute</code> attribute.
	 * @param value the classificationAttribute - Linked Classification Attribute
	 */
	public void setClassificationAttribute(final ClassificationAttribute value)
	{
		setClassificationAttribute( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.displayName</code> attribute.
	 * @return the displayName- Display name for configuration
	 */
	public String getDisplayName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, DISPLAYNAME);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.displayName</code> attribute.
	 * @return the displayName- Display name for configuration
	 */
	public String getDisplayName()
	{
		return getDisplayName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.displayName</code> attribute.
	 * @param value the displayName- Display name for configuration
	 */
	public void setDisplayName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DISPLAYNAME,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.displayName</code> attribute.
	 * @param value the displayName- Display name for configuration
	 */
	public void setDisplayName(final String value)
	{
		setDisplayName( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.endecaPropertyType</code> attribute.
	 * @return the endecaPropertyType
	 */
	public EnumerationValue getEndecaPropertyType(final SessionContext ctx)
	{
		// Both this and propertyType hold EnumerationValue objects under separate qualifiers.
		// Setting one never changes the other.
		return (EnumerationValue)getProperty( ctx, ENDECAPROPERTYTYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.endecaPropertyType</code> attribute.
	 * @return the endecaPropertyType
	 */
	public EnumerationValue getEndecaPropertyType()
	{
		return getEndecaPropertyType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.endecaPropertyType</code> attribute.
	 * @param value the endecaPropertyType
	 */
	public void setEndecaPropertyType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, ENDECAPROPERTYTYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.endecaPropertyType</code> attribute.
	 * @param value the endecaPropertyType
	 */
	public void setEndecaPropertyType(final EnumerationValue value)
	{
		setEndecaPropertyType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.exportId</code> attribute.
	 * @return the exportId -  export id 
	 */
	public String getExportId(final SessionContext ctx)
	{
		return (String)getProperty( ctx, EXPORTID);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.exportId</code> attribute.
	 * @return the exportId -  export id 
	 */
	public String getExportId()
	{
		return getExportId( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.exportId</code> attribute.
	 * @param value the exportId -  export id 
	 */
	public void setExportId(final SessionContext ctx, final String value)
	{
		setProperty(ctx, EXPORTID,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.exportId</code> attribute.
	 * @param value the exportId -  export id 
	 */
	public void setExportId(final String value)
	{
		setExportId( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.propertyType</code> attribute.
	 * @return the propertyType
	 */
	public EnumerationValue getPropertyType(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, PROPERTYTYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.propertyType</code> attribute.
	 * @return the propertyType
	 */
	public EnumerationValue getPropertyType()
	{
		return getPropertyType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.propertyType</code> attribute.
	 * @param value the propertyType
	 */
	public void setPropertyType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, PROPERTYTYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.propertyType</code> attribute.
	 * @param value the propertyType
	 */
	public void setPropertyType(final EnumerationValue value)
	{
		setPropertyType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.resolver</code> attribute.
	 * @return the resolver -  Resolver to be used for values generation - name of bean
	 */
	public String getResolver(final SessionContext ctx)
	{
		return (String)getProperty( ctx, RESOLVER);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.resolver</code> attribute.
	 * @return the resolver -  Resolver to be used for values generation - name of bean
	 */
	public String getResolver()
	{
		return getResolver( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.resolver</code> attribute.
	 * @param value the resolver -  Resolver to be used for values generation - name of bean
	 */
	public void setResolver(final SessionContext ctx, final String value)
	{
		setProperty(ctx, RESOLVER,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.resolver</code> attribute.
	 * @param value the resolver -  Resolver to be used for values generation - name of bean
	 */
	public void setResolver(final String value)
	{
		setResolver( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.resolverParameter</code> attribute.
	 * @return the resolverParameter -  Parameter which will be passed to resolver, if desired 
	 */
	public String getResolverParameter(final SessionContext ctx)
	{
		return (String)getProperty( ctx, RESOLVERPARAMETER);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.resolverParameter</code> attribute.
	 * @return the resolverParameter -  Parameter which will be passed to resolver, if desired 
	 */
	public String getResolverParameter()
	{
		return getResolverParameter( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.resolverParameter</code> attribute.
	 * @param value the resolverParameter -  Parameter which will be passed to resolver, if desired 
	 */
	public void setResolverParameter(final SessionContext ctx, final String value)
	{
		setProperty(ctx, RESOLVERPARAMETER,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.resolverParameter</code> attribute.
	 * @param value the resolverParameter -  Parameter which will be passed to resolver, if desired 
	 */
	public void setResolverParameter(final String value)
	{
		setResolverParameter( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.searchInterfaces</code> attribute.
	 * @return the searchInterfaces
	 */
	public Collection<Hyend2SearchInterface> getSearchInterfaces(final SessionContext ctx)
	{
		// All searchInterfaces accessors pass the same relation code, the same leading true and
		// the same null. Changing these in one place alone would make the getter, the count and
		// the writers address different link sets.
		final List<Hyend2SearchInterface> items = getLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null,
			false,
			false
		);
		// Declared as a Collection although a List is fetched. Callers should not rely on
		// positional access.
		return items;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2AbstractAttribute.searchInterfaces</code> attribute.
	 * @return the searchInterfaces
	 */
	public Collection<Hyend2SearchInterface> getSearchInterfaces()
	{
		return getSearchInterfaces( getSession().getSessionContext() );
	}
	
	/**
	 * Uses the same relation code and side as getSearchInterfaces, so it agrees with the size of
	 * that collection.
	 */
	public long getSearchInterfacesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null
		);
	}
	
	public long getSearchInterfacesCount()
	{
		return getSearchInterfacesCount( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.searchInterfaces</code> attribute. 
	 * @param value the searchInterfaces
	 */
	public void setSearchInterfaces(final SessionContext ctx, final Collection<Hyend2SearchInterface> value)
	{
		// Replaces the whole link set with value. Whether this item is marked modified is decided
		// by Utilities.getMarkModifiedOverride for the HYEND2AA2SI_MARKMODIFIED key, the same key
		// used by add and remove.
		setLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2AA2SI_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2AbstractAttribute.searchInterfaces</code> attribute. 
	 * @param value the searchInterfaces
	 */
	public void setSearchInterfaces(final Collection<Hyend2SearchInterface> value)
	{
		setSearchInterfaces( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Adds <code>item</code> to the collection <code>searchInterfaces</code>. 
	 * @param value the searchInterfaces
	 */
	public void addToSearchInterfaces(final SessionContext ctx, final Hyend2SearchInterface value)
	{
		// Collections.singletonList accepts null. A null value is therefore passed on as a
		// one-element list holding null rather than rejected here.
		addLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2AA2SI_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Adds <code>item</code> to the collection <code>searchInterfaces</code>. 
	 * @param value the searchInterfaces
	 */
	public void addToSearchInterfaces(final Hyend2SearchInterface value)
	{
		addToSearchInterfaces( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Removes <code>item</code> from the collection <code>searchInterfaces</code>. 
	 * @param value the searchInterfaces
	 */
	public void removeFromSearchInterfaces(final SessionContext ctx, final Hyend2SearchInterface value)
	{
		// Removes only this one value, leaving other links in place. The same null handling as
		// addToSearchInterfaces applies.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2AA2SI_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Removes <code>item</code> from the collection <code>searchInterfaces</code>. 
	 * @param value the searchInterfaces
	 */
	public void removeFromSearchInterfaces(final Hyend2SearchInterface value)
	{
		removeFromSearchInterfaces( getSession().getSessionContext(), value );
	}
	
}
