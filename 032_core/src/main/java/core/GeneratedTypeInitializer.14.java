package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

// Single-method initializers that each register the attribute properties of one type attribute
// through setAttributeProperties.
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Each method here follows one positional pattern. Only the unique flag, the initial value and
	 * default expression pair, the eighth argument, the ninth argument, the custom map and the
	 * handler bean name vary between attributes. Nothing is caught, so any JaloBusinessException
	 * from setAttributeProperties reaches the caller.
	 */
	public void single_setAttributeProperties_DerivedMedia_dataPK() throws JaloBusinessException 
	{	// DerivedMedia.dataPK
		// A new map is built in every method, so no custom entries carry over from one attribute
		// to the next. Attributes without custom properties still pass this empty map, never null.
		Map  customPropsMap = new HashMap();
		
		// All arguments are positional and most are bare null or true. Check each new value
		// against a neighbouring call before changing it.
		setAttributeProperties("DerivedMedia", "dataPK" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_code() throws JaloBusinessException 
	{	// Media.code
		Map  customPropsMap = new HashMap();
		// The keys are plain strings with no compile-time check. A misspelt key would be stored as
		// a separate entry rather than rejected.
		customPropsMap.put("hmcIndexField", "thefield");
		// The third argument is true here, as for Product.code, Unit.code, SavedQuery.code and
		// SearchRestriction.code.
		setAttributeProperties("Media", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_internalURL() throws JaloBusinessException 
	{	// Media.internalURL
		Map  customPropsMap = new HashMap();
		// The raw Map accepts values of any type. This entry holds a Boolean, while the
		// hmcIndexField entries hold Strings.
		customPropsMap.put("hiddenForUI",Boolean.TRUE);
		setAttributeProperties("Media", "internalURL" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_URL() throws JaloBusinessException 
	{	// Media.URL
		Map  customPropsMap = new HashMap();
		// The handler is named only by a string, so the compiler does not check it. Renaming the
		// bean means changing this literal too.
		setAttributeProperties("Media", "URL" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "Media_URLAttributeHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_URL2() throws JaloBusinessException 
	{	// Media.URL2
		Map  customPropsMap = new HashMap();
		// This is the only attribute that sets modelPrefetchMode, and its value is Boolean.FALSE.
		customPropsMap.put("modelPrefetchMode",Boolean.FALSE);
		// Unlike most calls in this class, the eighth argument is false.
		// SearchRestriction.principal is the only other attribute that does this.
		setAttributeProperties("Media", "URL2" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, false, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_downloadURL() throws JaloBusinessException 
	{	// Media.downloadURL
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "downloadURL" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "mediaDownloadUrlHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_description() throws JaloBusinessException 
	{	// Media.description
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Media", "description" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_altText() throws JaloBusinessException 
	{	// Media.altText
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Media", "altText" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_removable() throws JaloBusinessException 
	{	// Media.removable
		Map  customPropsMap = new HashMap();
		// The initial value and the default expression describe the same value, once as an object
		// and once as source text. If one of them changes, the other must change with it.
		setAttributeProperties("Media", "removable" , false /* unique */, Boolean.TRUE /* initial */, "Boolean.TRUE" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_mediaFormat() throws JaloBusinessException 
	{	// Media.mediaFormat
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "mediaFormat" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_folder() throws JaloBusinessException 
	{	// Media.folder
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "folder" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_subFolderPath() throws JaloBusinessException 
	{	// Media.subFolderPath
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "subFolderPath" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_foreignDataOwners() throws JaloBusinessException 
	{	// Media.foreignDataOwners
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "foreignDataOwners" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "mediaForeignDataOwnerHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_permittedPrincipals() throws JaloBusinessException 
	{	// Media.permittedPrincipals
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "permittedPrincipals" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "mediaPermittedPrincipalsHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_deniedPrincipals() throws JaloBusinessException 
	{	// Media.deniedPrincipals
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "deniedPrincipals" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "mediaDeniedPrincipalsHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_code() throws JaloBusinessException 
	{	// Product.code
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("Product", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_name() throws JaloBusinessException 
	{	// Product.name
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("Product", "name" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_unit() throws JaloBusinessException 
	{	// Product.unit
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Product", "unit" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_description() throws JaloBusinessException 
	{	// Product.description
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("Product", "description" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_thumbnail() throws JaloBusinessException 
	{	// Product.thumbnail
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Product", "thumbnail" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_picture() throws JaloBusinessException 
	{	// Product.picture
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Product", "picture" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Unit_code() throws JaloBusinessException 
	{	// Unit.code
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Unit", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Unit_conversion() throws JaloBusinessException 
	{	// Unit.conversion
		Map  customPropsMap = new HashMap();
		// The double literal 1.0 and the expression java.lang.Double.valueOf(1) both give 1.0, so
		// the two arguments agree.
		setAttributeProperties("Unit", "conversion" , false /* unique */, 1.0 /* initial */, "java.lang.Double.valueOf(1)" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Unit_name() throws JaloBusinessException 
	{	// Unit.name
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Unit", "name" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Unit_unitType() throws JaloBusinessException 
	{	// Unit.unitType
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Unit", "unitType" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_a() throws JaloBusinessException 
	{	// TestItem.a
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "a" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_b() throws JaloBusinessException 
	{	// TestItem.b
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "b" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	/**
	 * Qualifiers such as boolean, byte, double and long are only string contents here. In the
	 * method names they form part of a longer identifier, so they do not clash with Java keywords.
	 */
	public void single_setAttributeProperties_TestItem_boolean() throws JaloBusinessException 
	{	// TestItem.boolean
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "boolean" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_byte() throws JaloBusinessException 
	{	// TestItem.byte
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "byte" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_character() throws JaloBusinessException 
	{	// TestItem.character
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "character" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_date() throws JaloBusinessException 
	{	// TestItem.date
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "date" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_double() throws JaloBusinessException 
	{	// TestItem.double
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "double" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_float() throws JaloBusinessException 
	{	// TestItem.float
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "float" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_integer() throws JaloBusinessException 
	{	// TestItem.integer
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "integer" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_long() throws JaloBusinessException 
	{	// TestItem.long
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "long" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveBoolean() throws JaloBusinessException 
	{	// TestItem.primitiveBoolean
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveBoolean" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveByte() throws JaloBusinessException 
	{	// TestItem.primitiveByte
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveByte" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveChar() throws JaloBusinessException 
	{	// TestItem.primitiveChar
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveChar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveDouble() throws JaloBusinessException 
	{	// TestItem.primitiveDouble
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveDouble" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveFloat() throws JaloBusinessException 
	{	// TestItem.primitiveFloat
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveFloat" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveInteger() throws JaloBusinessException 
	{	// TestItem.primitiveInteger
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveInteger" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveLong() throws JaloBusinessException 
	{	// TestItem.primitiveLong
		Map  customPropsMap = new HashMap();
		// The L suffix makes 12345 a long literal, matching the Long that Long.valueOf(12345)
		// yields. Without the suffix the literal would be an int.
		setAttributeProperties("TestItem", "primitiveLong" , false /* unique */, 12345L /* initial */, "Long.valueOf(12345)" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveShort() throws JaloBusinessException 
	{	// TestItem.primitiveShort
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveShort" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_serializable() throws JaloBusinessException 
	{	// TestItem.serializable
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "serializable" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_string() throws JaloBusinessException 
	{	// TestItem.string
		Map  customPropsMap = new HashMap();
		// The default expression carries escaped quotes so that it reads as the string literal
		// "Blah", equal to the initial value. Without them it would be the bare name Blah.
		setAttributeProperties("TestItem", "string" , false /* unique */, "Blah" /* initial */, "\"Blah\"" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_longString() throws JaloBusinessException 
	{	// TestItem.longString
		Map  customPropsMap = new HashMap();
		// The same quoting rule applies here: the initial value LongBlah pairs with the expression
		// "\"LongBlah\"".
		setAttributeProperties("TestItem", "longString" , false /* unique */, "LongBlah" /* initial */, "\"LongBlah\"" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItem_testProperty0() throws JaloBusinessException 
	{	// TestItem.testProperty0
		Map  customPropsMap = new HashMap();
		// This attribute has two custom entries, while most attributes in this class have none.
		customPropsMap.put("externalQualifier", "a.b.c");
		// The value is a Boolean object, stored next to the String value above in the same raw
		// map.
		customPropsMap.put("storeInDatabase",Boolean.TRUE);
		// This is the only call that passes a non-null ninth argument,
		// "ConfigAttributeDescriptor".
		setAttributeProperties("TestItem", "testProperty0" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, "ConfigAttributeDescriptor", customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_testDumpProperty() throws JaloBusinessException 
	{	// TestItem.testDumpProperty
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "testDumpProperty" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_testProperty1() throws JaloBusinessException 
	{	// TestItemType2.testProperty1
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "testProperty1" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType2_testProperty2() throws JaloBusinessException 
	{	// TestItemType2.testProperty2
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "testProperty2" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	
	public void single_setAttributeProperties_TestItemType2_foo() throws JaloBusinessException 
	{	// TestItemType2.foo
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "foo" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_bar() throws JaloBusinessException 
	{	// TestItemType2.bar
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "bar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_fooBar() throws JaloBusinessException 
	{	// TestItemType2.fooBar
		Map  customPropsMap = new HashMap();
		// The attributes fooBar, intBar, gender and localizedFooBar of TestItemType2 each name a
		// handler bean. Every other TestItemType2 attribute passes null.
		setAttributeProperties("TestItemType2", "fooBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "dynamicAttributesStringSampleBean" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_intBar() throws JaloBusinessException 
	{	// TestItemType2.intBar
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "intBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "dynamicAttributesIntSampleBean" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_gender() throws JaloBusinessException 
	{	// TestItemType2.gender
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "gender" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "dynamicAttributesEnumSampleBean" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_localizedFooBar() throws JaloBusinessException 
	{	// TestItemType2.localizedFooBar
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "localizedFooBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "dynamicLocalizedAttributesStringSampleBean" /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_xxx() throws JaloBusinessException 
	{	// TestItemType3.xxx
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "xxx" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_fooBar() throws JaloBusinessException 
	{	// TestItemType3.fooBar
		Map  customPropsMap = new HashMap();
		// The same qualifier fooBar on TestItemType2 names dynamicAttributesStringSampleBean. This
		// type names a different bean for it.
		setAttributeProperties("TestItemType3", "fooBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "redeclaredFooBarAttributeHandler" /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_intBar() throws JaloBusinessException 
	{	// TestItemType3.intBar
		Map  customPropsMap = new HashMap();
		// TestItemType2.intBar names dynamicAttributesIntSampleBean, but this intBar passes null
		// as its handler.
		setAttributeProperties("TestItemType3", "intBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_prop() throws JaloBusinessException 
	{	// TestItemType3.prop
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "prop" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_prop2() throws JaloBusinessException 
	{	// TestItemType3.prop2
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "prop2" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_prop3() throws JaloBusinessException 
	{	// TestItemType3.prop3
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "prop3" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_itemTypeTwo() throws JaloBusinessException 
	{	// TestItemType3.itemTypeTwo
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "itemTypeTwo" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_itemsTypeTwo() throws JaloBusinessException 
	{	// TestItemType3.itemsTypeTwo
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "itemsTypeTwo" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_code() throws JaloBusinessException 
	{	// SavedQuery.code
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_name() throws JaloBusinessException 
	{	// SavedQuery.name
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "name" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_description() throws JaloBusinessException 
	{	// SavedQuery.description
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "description" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_paramtypes() throws JaloBusinessException 
	{	// SavedQuery.paramtypes
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "paramtypes" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_params() throws JaloBusinessException 
	{	// SavedQuery.params
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "params" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_query() throws JaloBusinessException 
	{	// SavedQuery.query
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "query" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_resultType() throws JaloBusinessException 
	{	// SavedQuery.resultType
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "resultType" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_code() throws JaloBusinessException 
	{	// SearchRestriction.code
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SearchRestriction", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_active() throws JaloBusinessException 
	{	// SearchRestriction.active
		Map  customPropsMap = new HashMap();
		// Here the expression is written fully qualified, while Media.removable uses
		// "Boolean.TRUE". Both name the same constant and match the initial value Boolean.TRUE.
		setAttributeProperties("SearchRestriction", "active" , false /* unique */, Boolean.TRUE /* initial */, "java.lang.Boolean.TRUE" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_principal() throws JaloBusinessException 
	{	// SearchRestriction.principal
		Map  customPropsMap = new HashMap();
		// This attribute combines a true unique flag with a false eighth argument. No other
		// attribute in this class does both.
		setAttributeProperties("SearchRestriction", "principal" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, false, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_query() throws JaloBusinessException 
	{	// SearchRestriction.query
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SearchRestriction", "query" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_restrictedType() throws JaloBusinessException 
	{	// SearchRestriction.restrictedType
		Map  customPropsMap = new HashMap();
		// SearchRestriction has three attributes with a true unique flag: code, principal and this
		// one.
		setAttributeProperties("SearchRestriction", "restrictedType" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_ConfigProxyItem_creationtime() throws JaloBusinessException 
	{	// ConfigProxyItem.creationtime
		Map  customPropsMap = new HashMap();
		// The three ConfigProxyItem attributes pass only the common defaults, with no initial
		// value, custom entries or handler.
		setAttributeProperties("ConfigProxyItem", "creationtime" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_ConfigProxyItem_modifiedtime() throws JaloBusinessException 
	{	// ConfigProxyItem.modifiedtime
		Map  customPropsMap = new HashMap();
		setAttributeProperties("ConfigProxyItem", "modifiedtime" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_ConfigProxyItem_pk() throws JaloBusinessException 
	{	// ConfigProxyItem.pk
		Map  customPropsMap = new HashMap();
		setAttributeProperties("ConfigProxyItem", "pk" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_MediaContainer_qualifier() throws JaloBusinessException 
	{	// MediaContainer.qualifier
		Map  customPropsMap = new HashMap();
		// For MediaContainer the unique flag is set on qualifier, not on a code attribute.
		setAttributeProperties("MediaContainer", "qualifier" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_MediaContainer_name() throws JaloBusinessException 
	{	// MediaContainer.name
		Map  customPropsMap = new HashMap();
		setAttributeProperties("MediaContainer", "name" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
}
