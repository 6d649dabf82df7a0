package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the methods that create single attributes for various types, each delegating to the
 * inherited attribute creation helpers.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Each method makes exactly one helper call. Any JaloBusinessException from that call is not
	 * caught or retried; it propagates to the caller, so one failing attribute stops whatever
	 * sequence is running these methods.
	 */
	public void single_createattr_PaymentMode_description() throws JaloBusinessException
	{
		// Each call builds a new HashMap, so no column definitions are shared between attributes.
		// The "oracle" and "sap" keys get large-object column types, and "_no_db_" maps to
		// HYBRIS.LONG_STRING. Product_description repeats these three entries, so edit both maps
		// together.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "sap", "NCLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		// A type string is either a Java class name or a type name such as "Currency" or
		// "ComposedType". The "localized:" prefix is passed as part of the string, and every name
		// and description attribute here carries it.
		createPropertyAttribute("PaymentMode","description",null,"localized:java.lang.String",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_PaymentMode_name() throws JaloBusinessException
	{
		// A null map passes no per-database column types to createPropertyAttribute. Every
		// property attribute below that has no map follows this same pattern.
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentMode","name",null,"localized:java.lang.String",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_PaymentMode_paymentInfoType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentMode","paymentInfoType",null,"ComposedType",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_PaymentMode_supportedDeliveryModes() throws JaloBusinessException
	{
		// The trailing "//13" repeats the numeric argument, as the other trailing comments do for
		// their calls. If the number changes, update the comment as well, or the two will
		// disagree.
		createJaloAttribute("PaymentMode","supportedDeliveryModes","DeliveryModeCollection",null,13);//13
	}
	public void single_createattr_Discount_absolute() throws JaloBusinessException
	{
		createJaloAttribute("Discount","absolute","java.lang.Boolean",null,5);
	}
	public void single_createattr_Discount_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Discount","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_currency() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Discount","currency",null,"Currency",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_global() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// global and priority both pass 23, while the other Discount property attributes pass 31
		// or 2071.
		createPropertyAttribute("Discount","global",null,"java.lang.Boolean",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        // Localized like the other name attributes and passed 31, with no column-definition map.
        createPropertyAttribute("Discount", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Discount_priority() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Discount","priority",null,"java.lang.Integer",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_value() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Discount","value",null,"java.lang.Double",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_discountString() throws JaloBusinessException
	{
		createJaloAttribute("Discount","discountString","java.lang.String",null,9);//9
	}
	public void single_createattr_Tax_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Tax","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Tax_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Tax", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Tax_value() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Tax","value",null,"java.lang.Double",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Tax_currency() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Tax","currency",null,"Currency",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Tax_absolute() throws JaloBusinessException
	{
		createJaloAttribute("Tax","absolute","java.lang.Boolean",null,29);//29
	}
	public void single_createattr_C2LItem_active() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("C2LItem","active",null,"java.lang.Boolean",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_C2LItem_isocode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("C2LItem","isocode",null,"java.lang.String",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_C2LItem_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("C2LItem", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Region_country() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// This reference points to the type named "Country", whose isocode is redeclared in
		// Country_isocode.
		createPropertyAttribute("Region","country",null,"Country",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Region_isocode() throws JaloBusinessException
	{
		// The same call, with java.lang.String and 23, is repeated for Language, Country and
		// Currency, and it matches C2LItem_isocode. A change to the type or the value in one of
		// these five places leaves the other four as they were.
		redeclareAttribute("Region","isocode","java.lang.String",23);
	}
	public void single_createattr_Language_fallbackLanguages() throws JaloBusinessException
	{
		// fallbackLanguages is typed as "LanguageList", not as a single language.
		createJaloAttribute("Language","fallbackLanguages","LanguageList",null,15);//15
	}
	public void single_createattr_Language_isocode() throws JaloBusinessException
	{
		redeclareAttribute("Language","isocode","java.lang.String",23);
	}
	public void single_createattr_Country_isocode() throws JaloBusinessException
	{
		redeclareAttribute("Country","isocode","java.lang.String",23);
	}
	public void single_createattr_Currency_base() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Currency","base",null,"java.lang.Boolean",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Currency_conversion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Currency","conversion",null,"java.lang.Double",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Currency_digits() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Currency","digits",null,"java.lang.Integer",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Currency_symbol() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Currency","symbol",null,"java.lang.String",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Currency_isocode() throws JaloBusinessException
	{
		redeclareAttribute("Currency","isocode","java.lang.String",23);
	}
	public void single_createattr_AbstractMedia_mime() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","mime",null,"java.lang.String",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_size() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","size",null,"java.lang.Long",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_dataPK() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","dataPK",null,"java.lang.Long",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_location() throws JaloBusinessException
	{
		// Only the "_no_db_" entry is set here; no "oracle" or "sap" column type is given.
		// Media_internalURL uses the same single entry.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute("AbstractMedia","location",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_locationHash() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","locationHash",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_realFileName() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","realFileName",null,"java.lang.String",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_DerivedMedia_version() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("DerivedMedia","version",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_DerivedMedia_size() throws JaloBusinessException
	{
		// This redeclaration passes the same type and value as AbstractMedia_size. Changing only
		// one of the two calls makes them differ.
		redeclareAttribute("DerivedMedia","size","java.lang.Long",31);
	}
	public void single_createattr_DerivedMedia_dataPK() throws JaloBusinessException
	{
		// AbstractMedia_dataPK creates this attribute with 31, but this redeclaration passes 2071.
		// DerivedMedia_size passes the same 31 that AbstractMedia_size uses. Each call carries its
		// own value, so a change on one side does not reach the other.
		redeclareAttribute("DerivedMedia","dataPK","java.lang.Long",2071);
	}
	public void single_createattr_Media_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Media","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Media_internalURL() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute("Media","internalURL",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}

	public void single_createattr_Media_URL() throws JaloBusinessException
	{
		// Dynamic and Jalo attributes are created without a column-definition map; only
		// createPropertyAttribute takes one. URL and downloadURL are created with
		// createDynamicAttribute, while URL2 goes through createJaloAttribute.
		createDynamicAttribute("Media","URL","java.lang.String",null,15);
	}
	public void single_createattr_Media_URL2() throws JaloBusinessException
	{
		createJaloAttribute("Media","URL2","java.lang.String",null,13);
	}
	public void single_createattr_Media_downloadURL() throws JaloBusinessException
	{
		createDynamicAttribute("Media","downloadURL","java.lang.String",null,13);
	}
	public void single_createattr_Media_description() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Media", "description", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Media_altText() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Media", "altText", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Media_removable() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Media", "removable", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_Media_mediaFormat() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Media","mediaFormat",null,"MediaFormat",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Media_folder() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// 2079 is passed only here. Every other reference-typed property attribute in this class
		// uses 31 or 23.
		createPropertyAttribute("Media","folder",null,"MediaFolder",2079,null,sqlColumnDefinitions);
	}
	public void single_createattr_Media_subFolderPath() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Media","subFolderPath",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_Media_foreignDataOwners() throws JaloBusinessException
	{
		createDynamicAttribute("Media","foreignDataOwners","MediaCollection",null,29);//29
	}
	public void single_createattr_Media_permittedPrincipals() throws JaloBusinessException
	{
		createDynamicAttribute("Media","permittedPrincipals","PrincipalCollection",null,31);//31
	}
	public void single_createattr_Media_deniedPrincipals() throws JaloBusinessException
	{
		createDynamicAttribute("Media","deniedPrincipals","PrincipalCollection",null,31);//31
	}
	public void single_createattr_Product_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Product_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Product", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_unit() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product","unit",null,"Unit",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Product_description() throws JaloBusinessException
	{
		// This map repeats the three entries of PaymentMode_description. A change to one map is
		// not seen by the other.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "sap", "NCLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
        createPropertyAttribute("Product", "description", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_thumbnail() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product","thumbnail",null,"Media",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Product_picture() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product","picture",null,"Media",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Unit_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Unit","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Unit_conversion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Unit","conversion",null,"java.lang.Double",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Unit_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Unit", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Unit_unitType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Unit","unitType",null,"java.lang.String",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItem_a() throws JaloBusinessException
	{
		// For a CMP attribute, the fourth argument is the field name. It is "field" followed by
		// the attribute name with a capital first letter; for example, "a" becomes "fieldA" and
		// "primitiveLong" becomes "fieldPrimitiveLong". Every TestItem attribute passes 15 and a
		// null fifth argument.
		createCMPAttribute("TestItem","a","java.lang.String","fieldA",null,15);
	}
	public void single_createattr_TestItem_b() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","b","java.lang.String","fieldB",null,15);
	}
	public void single_createattr_TestItem_boolean() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","boolean","java.lang.Boolean","fieldBoolean",null,15);
	}
	public void single_createattr_TestItem_byte() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","byte","java.lang.Byte","fieldByte",null,15);
	}
	public void single_createattr_TestItem_character() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","character","java.lang.Character","fieldCharacter",null,15);
	}
	public void single_createattr_TestItem_date() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","date","java.util.Date","fieldDate",null,15);
	}
	public void single_createattr_TestItem_double() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","double","java.lang.Double","fieldDouble",null,15);
	}
	public void single_createattr_TestItem_float() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","float","java.lang.Float","fieldFloat",null,15);
	}
	public void single_createattr_TestItem_integer() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","integer","java.lang.Integer","fieldInteger",null,15);
	}
	public void single_createattr_TestItem_long() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","long","java.lang.Long","fieldLong",null,15);
	}
	public void single_createattr_TestItem_primitiveBoolean() throws JaloBusinessException
	{
		// The primitive variants still pass wrapper class names such as java.lang.Boolean. Only
		// the attribute name and the field name tell them apart from "boolean", "byte" and the
		// others above.
		createCMPAttribute("TestItem","primitiveBoolean","java.lang.Boolean","fieldPrimitiveBoolean",null,15);
	}
	public void single_createattr_TestItem_primitiveByte() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveByte","java.lang.Byte","fieldPrimitiveByte",null,15);
	}
	public void single_createattr_TestItem_primitiveChar() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveChar","java.lang.Character","fieldPrimitiveChar",null,15);
	}
	public void single_createattr_TestItem_primitiveDouble() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveDouble","java.lang.Double","fieldPrimitiveDouble",null,15);
	}
	public void single_createattr_TestItem_primitiveFloat() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveFloat","java.lang.Float","fieldPrimitiveFloat",null,15);
	}
	public void single_createattr_TestItem_primitiveInteger() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveInteger","java.lang.Integer","fieldPrimitiveInteger",null,15);
	}
	public void single_createattr_TestItem_primitiveLong() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveLong","java.lang.Long","fieldPrimitiveLong",null,15);
	}
	public void single_createattr_TestItem_primitiveShort() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveShort","java.lang.Short","fieldPrimitiveShort",null,15);
	}
	public void single_createattr_TestItem_serializable() throws JaloBusinessException
	{
		// This attribute is typed as java.lang.Object, the widest type among the CMP attributes
		// here.
		createCMPAttribute("TestItem","serializable","java.lang.Object","fieldSerializable",null,15);
	}
	public void single_createattr_TestItem_string() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","string","java.lang.String","fieldString",null,15);
	}
	public void single_createattr_TestItem_longString() throws JaloBusinessException
	{
		// longString passes the same java.lang.String type as string. Only the attribute name and
		// the field name tell the two apart.
		createCMPAttribute("TestItem","longString","java.lang.String","fieldLongString",null,15);
	}
	public void single_createattr_TestItem_testProperty0() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// This is the only call that passes a non-null sixth argument
		// ("ConfigAttributeDescriptor"); every other call leaves it null. The trailing comment
		// repeats the numeric argument and has to be edited together with it.
		createPropertyAttribute("TestItem","testProperty0",null,"java.lang.String",31,"ConfigAttributeDescriptor",sqlColumnDefinitions);//31
	}
	public void single_createattr_TestItem_testDumpProperty() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// 8223 is passed only here, and 8207 only in TestItemType3_prop. A change to either number
		// must also be made in its trailing comment where one is present.
		createPropertyAttribute("TestItem","testDumpProperty",null,"java.lang.String",8223,null,sqlColumnDefinitions);//8223
	}
	public void single_createattr_TestItemType2_testProperty1() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType2","testProperty1",null,"java.lang.Integer",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType2_testProperty2() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType2","testProperty2",null,"localized:java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType2_foo() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType2","foo",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType2_bar() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType2","bar",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType2_fooBar() throws JaloBusinessException
	{
		// TestItemType3_fooBar redeclares this attribute with the same type string. A type change
		// here has to be made there too.
		createDynamicAttribute("TestItemType2","fooBar","java.lang.String",null,31);
	}
	public void single_createattr_TestItemType2_intBar() throws JaloBusinessException
	{
		// This attribute is redeclared in TestItemType3_intBar with a different numeric argument.
		// A type change here has to be made there too.
		createDynamicAttribute("TestItemType2","intBar","java.lang.Integer",null,65567);
	}
	public void single_createattr_TestItemType2_gender() throws JaloBusinessException
	{
		createDynamicAttribute("TestItemType2","gender","Gender",null,29);
	}
	public void single_createattr_TestItemType2_localizedFooBar() throws JaloBusinessException
	{
		createDynamicAttribute("TestItemType2","localizedFooBar","localized:java.lang.String",null,31);
	}
	public void single_createattr_TestItemType3_xxx() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType3","xxx",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType3_fooBar() throws JaloBusinessException
	{
		// TestItemType2_fooBar creates this dynamic attribute with 31, and this redeclaration
		// passes 29. The type string is the same in both places.
		redeclareAttribute("TestItemType3","fooBar","java.lang.String",29);
	}
	public void single_createattr_TestItemType3_intBar() throws JaloBusinessException
	{
		// TestItemType2_intBar creates this attribute with 65567, and this call passes 65565.
		// These two are the only values above 8223 in the class. Keep them in step on purpose if
		// either one changes.
		redeclareAttribute("TestItemType3","intBar","java.lang.Integer",65565);
	}
	public void single_createattr_TestItemType3_prop() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType3","prop",null,"java.lang.String",8207,null,sqlColumnDefinitions);
	}
}
