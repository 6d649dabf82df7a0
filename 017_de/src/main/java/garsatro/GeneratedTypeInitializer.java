/*
 * Registers, through the platform's type-initializer hooks, a map type from String to BigDecimal
 * and two new attributes: requiredFields on CxMapperScript and orderMapperSegmentMap on CxConfig.
 * performCreateTypes defines the map type, performModifyTypes adds both attributes, and
 * performCreateObjects updates each owning type's metatype, sets attribute properties and sets the
 * map type's defaults. orderMapperSegmentMap is declared with String2BigDecimalMapType as its
 * return type, so that type must exist before the attribute is added.
 */
package garsatro;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and parameter map unchanged to the base constructor.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Left empty, so no objects are removed for these types.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException // NOPMD
	{
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// type creation
		createMapType("String2BigDecimalMapType", "java.lang.String", "java.math.BigDecimal");
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException //NOPMD
	{
		// **********  CxMapperScript  ************ 

		// attribute requiredFields
		single_createattr_CxMapperScript_requiredFields();

		// **********  CxConfig  ************ 

		// attribute orderMapperSegmentMap
		single_createattr_CxConfig_orderMapperSegmentMap();
	}

	public void single_createattr_CxMapperScript_requiredFields() throws JaloBusinessException // NOPMD
	{
		// No custom SQL column definitions are supplied for this attribute.
		final Map<String, String> sqlColumnDefinitions = null;
		// The attribute flag value 31 is passed through unchanged; StringCollection is referenced
		// by code only.
		createPropertyAttribute(
				"CxMapperScript", // type code
				"requiredFields", // attribute qualifier
				null,
				"StringCollection", // return type
				31, // attribute flags
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CxConfig_orderMapperSegmentMap() throws JaloBusinessException // NOPMD
	{
		final Map<String, String> sqlColumnDefinitions = null;
		// Depends on String2BigDecimalMapType, which performCreateTypes registers.
		createPropertyAttribute(
				"CxConfig", // type code
				"orderMapperSegmentMap", // attribute qualifier
				null,
				"String2BigDecimalMapType", // return type
				31, // attribute flags
				null,
				sqlColumnDefinitions);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException //NOPMD
	{
		// **********  CxMapperScript  ************ 

		Map customPropsMap = new HashMap();
		// A fresh empty map is built for each type, so no custom properties carry over from one
		// type to the next.
		changeMetaType("CxMapperScript", null, customPropsMap);
		single_setAttributeProperties_CxMapperScript_requiredFields();
		// **********  CxConfig  ************ 

		customPropsMap = new HashMap();
		changeMetaType("CxConfig", null, customPropsMap);
		single_setAttributeProperties_CxConfig_orderMapperSegmentMap();
		// The map type gets its defaults only after both owning types have been handled.
		setDefaultProperties("String2BigDecimalMapType", true, true, null);
	}

	public void single_setAttributeProperties_CxMapperScript_requiredFields() throws JaloBusinessException // NOPMD
	{
		Map customPropsMap = new HashMap();
		// The custom property map passed here is always empty.
		setAttributeProperties(
				"CxMapperScript", // type code
				"requiredFields", // attribute qualifier
				false,
				null,
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);

	}

	public void single_setAttributeProperties_CxConfig_orderMapperSegmentMap() throws JaloBusinessException // NOPMD
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
				"CxConfig", // type code
				"orderMapperSegmentMap", // attribute qualifier
				false,
				null,
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);

	}
}
