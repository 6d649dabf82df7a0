/*
 * Gathers the core extension's string constants into static nested holder classes: type codes in
 * TC, attribute qualifiers per type in Attributes, enumeration codes per enum in Enumerations and
 * relation names in Relations. No method runs and no state changes after class initialization, so
 * callers only read public static final fields. Apart from EXTENSIONNAME, every value is a literal
 * passed through String.intern(), so equal strings in different holders are one shared instance
 * and none of them is a compile-time constant. Each holder field is named after its value in upper
 * case, so the literal, not the field name, is what callers receive.
 */
package de.hybris.platform.constants;

/**
 * Marks the whole class deprecated, so naming it from code that is not itself deprecated draws a
 * compiler warning, while the constants keep working at run time.
 */
@Deprecated
public class GeneratedCoreConstants
{
	/**
	 * A plain literal with no intern() call, so unlike every other value here it is a compile-time
	 * constant: the compiler copies "core" into each class that reads it, so a change reaches
	 * those classes only after they are recompiled, and it may appear in switch labels and
	 * annotation values.
	 */
	public static final String EXTENSIONNAME = "core";

	/**
	 * Protected rather than private, so only code in this package or a subclass constructor can
	 * invoke it; there is no instance state, so an instance would carry nothing beyond the static
	 * fields.
	 */
	protected GeneratedCoreConstants()
	{
		// empty
	}


	/** <i>Generated constants</i> for all type codes. */
	@SuppressWarnings("unused")
	public static class TC
	{
		/**
		 * A literal is already in the string pool, so intern() returns that same instance and ==
		 * against "AbstractContactInfo" holds; the method call, though, keeps the field from being
		 * a compile-time constant. Readers therefore fetch the value from this class at run time
		 * instead of having it copied into their own class files, and these fields cannot serve as
		 * switch case labels or annotation values.
		 */
		public static final String ABSTRACTCONTACTINFO = "AbstractContactInfo".intern();
		public static final String ABSTRACTMEDIA = "AbstractMedia".intern();
		public static final String ABSTRACTORDER = "AbstractOrder".intern();
		public static final String ABSTRACTORDERENTRY = "AbstractOrderEntry".intern();
		public static final String ACTIONTYPE = "ActionType".intern();
		public static final String ADDRESS = "Address".intern();
		public static final String ADVANCEPAYMENTINFO = "AdvancePaymentInfo".intern();
		public static final String ATOMICTYPE = "AtomicType".intern();
		public static final String ATTRIBUTEDESCRIPTOR = "AttributeDescriptor".intern();
		/**
		 * The field name is the code in capitals with nothing else changed, so the digit stays in
		 * place: "C2LItem" becomes C2LITEM, as TESTITEMTYPE2 keeps its trailing 2 further down.
		 */
		public static final String C2LITEM = "C2LItem".intern();
		public static final String CART = "Cart".intern();
		public static final String CARTENTRY = "CartEntry".intern();
		public static final String COLLECTIONTYPE = "CollectionType".intern();
		public static final String COMPOSEDTYPE = "ComposedType".intern();
		public static final String CONFIGATTRIBUTEDESCRIPTOR = "ConfigAttributeDescriptor".intern();
		public static final String CONFIGPROXYITEM = "ConfigProxyItem".intern();
		public static final String CONFIGPROXYMETATYPE = "ConfigProxyMetaType".intern();
		public static final String COUNTRY = "Country".intern();
		public static final String CREDITCARDPAYMENTINFO = "CreditCardPaymentInfo".intern();
		public static final String CREDITCARDTYPE = "CreditCardType".intern();
		public static final String CURRENCY = "Currency".intern();
		public static final String CUSTOMER = "Customer".intern();
		/**
		 * Some codes extend others, as CUSTOMER and CUSTOMERORDEROVERVIEW here or CART and
		 * CARTENTRY above, so startsWith("Customer") matches both while equals matches only one.
		 */
		public static final String CUSTOMERORDEROVERVIEW = "CustomerOrderOverview".intern();
		public static final String DEBITPAYMENTINFO = "DebitPaymentInfo".intern();
		public static final String DELIVERYMODE = "DeliveryMode".intern();
		public static final String DELIVERYSTATUS = "DeliveryStatus".intern();
		public static final String DERIVEDMEDIA = "DerivedMedia".intern();
		public static final String DESCRIPTOR = "Descriptor".intern();
		public static final String DISCOUNT = "Discount".intern();
		public static final String EMPLOYEE = "Employee".intern();
		public static final String ENCODINGENUM = "EncodingEnum".intern();
		public static final String ENUMERATIONMETATYPE = "EnumerationMetaType".intern();
		public static final String ENUMERATIONVALUE = "EnumerationValue".intern();
		public static final String EXPORTSTATUS = "ExportStatus".intern();
		public static final String EXPRESSIONATTRIBUTEDESCRIPTOR = "ExpressionAttributeDescriptor".intern();
		public static final String EXTENSIBLEITEM = "ExtensibleItem".intern();
		public static final String GENDER = "Gender".intern();
		public static final String GENERICITEM = "GenericItem".intern();
		public static final String GENERICTESTITEM = "GenericTestItem".intern();
		public static final String INDEXTESTITEM = "IndexTestItem".intern();
		public static final String INMEMORYCART = "InMemoryCart".intern();
		public static final String INMEMORYCARTENTRY = "InMemoryCartEntry".intern();
		public static final String INVOICEPAYMENTINFO = "InvoicePaymentInfo".intern();
		/**
		 * Entries run in alphabetical order of field name; ITEM sits between INVOICEPAYMENTINFO
		 * and LANGUAGE.
		 */
		public static final String ITEM = "Item".intern();
		public static final String LANGUAGE = "Language".intern();
		public static final String LINK = "Link".intern();
		public static final String LOCALIZABLEITEM = "LocalizableItem".intern();
		public static final String MAPTYPE = "MapType".intern();
		public static final String MEDIA = "Media".intern();
		public static final String MEDIACONTAINER = "MediaContainer".intern();
		public static final String MEDIACONTEXT = "MediaContext".intern();
		public static final String MEDIAFOLDER = "MediaFolder".intern();
		public static final String MEDIAFORMAT = "MediaFormat".intern();
		public static final String MEDIAFORMATMAPPING = "MediaFormatMapping".intern();
		public static final String MEDIAMANAGEMENTTYPEENUM = "MediaManagementTypeEnum".intern();
		public static final String ORDER = "Order".intern();
		public static final String ORDERENTRY = "OrderEntry".intern();
		public static final String ORDERSTATUS = "OrderStatus".intern();
		public static final String PAYMENTINFO = "PaymentInfo".intern();
		public static final String PAYMENTMODE = "PaymentMode".intern();
		public static final String PAYMENTSTATUS = "PaymentStatus".intern();
		public static final String PHONECONTACTINFO = "PhoneContactInfo".intern();
		public static final String PHONECONTACTINFOTYPE = "PhoneContactInfoType".intern();
		public static final String PRINCIPAL = "Principal".intern();
		public static final String PRINCIPALGROUP = "PrincipalGroup".intern();
		public static final String PRODUCT = "Product".intern();
		public static final String PRODUCTMEDIALINK = "ProductMediaLink".intern();
		public static final String REGION = "Region".intern();
		public static final String RELATIONDESCRIPTOR = "RelationDescriptor".intern();
		public static final String RELATIONENDCARDINALITYENUM = "RelationEndCardinalityEnum".intern();
		public static final String RELATIONMETATYPE = "RelationMetaType".intern();
		public static final String RELATIONTYPEUSAGEVIEW = "RelationTypeUsageView".intern();
		public static final String SAVEDQUERY = "SavedQuery".intern();
		public static final String SAVEDVALUEENTRY = "SavedValueEntry".intern();
		public static final String SAVEDVALUEENTRYTYPE = "SavedValueEntryType".intern();
		public static final String SAVEDVALUES = "SavedValues".intern();
		public static final String SEARCHRESTRICTION = "SearchRestriction".intern();
		public static final String TAX = "Tax".intern();
		public static final String TESTITEM = "TestItem".intern();
		public static final String TESTITEMTYPE2 = "TestItemType2".intern();
		public static final String TESTITEMTYPE3 = "TestItemType3".intern();
		public static final String TITLE = "Title".intern();
		/**
		 * Nothing in the code ties a TC entry to the Attributes or Enumerations holder of the same
		 * name; the pairing is by spelling alone, so renaming one leaves the other untouched.
		 */
		public static final String TYPE = "Type".intern();
		public static final String TYPEMANAGERMANAGED = "TypeManagerManaged".intern();
		public static final String TYPEOFCOLLECTIONENUM = "TypeOfCollectionEnum".intern();
		public static final String UNIT = "Unit".intern();
		public static final String USER = "User".intern();
		public static final String USERGROUP = "UserGroup".intern();
		public static final String USERPROFILE = "UserProfile".intern();
		public static final String USERRIGHT = "UserRight".intern();
		public static final String VIEWATTRIBUTEDESCRIPTOR = "ViewAttributeDescriptor".intern();
		/**
		 * Only part of these codes have an Attributes holder below: ViewType does, while Cart,
		 * Order and Product have none.
		 */
		public static final String VIEWTYPE = "ViewType".intern();
	}
	
	/** <i>Generated constants</i> for attributes for all types. */
	@SuppressWarnings("unused")
	public static class Attributes
	{
		/** <i>Generated constants</i> for type <code>core.AtomicType</code>. */
		public static class AtomicType
		{
			/**
			 * Attribute qualifiers all start with a lower-case letter, unlike type codes.
			 * INHERITANCEPATHSTRING, SUBTYPES and SUPERTYPE repeat in ComposedType with identical
			 * strings, so through intern() each pair is one instance and
			 * Attributes.AtomicType.SUPERTYPE == Attributes.ComposedType.SUPERTYPE is true.
			 */
			public static final String INHERITANCEPATHSTRING = "inheritancePathString".intern();
			public static final String JAVACLASS = "javaClass".intern();
			public static final String SUBTYPES = "subtypes".intern();
			public static final String SUPERTYPE = "superType".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.AttributeDescriptor</code>. */
		public static class AttributeDescriptor
		{
			/**
			 * Its 26 qualifiers, the most of any holder, run alphabetically; DEFAULTVALUE and
			 * DESCRIPTION reappear in Attributes.Type with the same strings and so share instances
			 * too.
			 */
			public static final String ATTRIBUTEHANDLER = "attributeHandler".intern();
			public static final String DATABASECOLUMN = "databaseColumn".intern();
			public static final String DECLARINGENCLOSINGTYPE = "declaringEnclosingType".intern();
			public static final String DEFAULTVALUE = "defaultValue".intern();
			public static final String DEFAULTVALUEDEFINITIONSTRING = "defaultValueDefinitionString".intern();
			public static final String DESCRIPTION = "description".intern();
			public static final String ENCLOSINGTYPE = "enclosingType".intern();
			public static final String ENCRYPTED = "encrypted".intern();
			public static final String INITIAL = "initial".intern();
			public static final String LOCALIZED = "localized".intern();
			public static final String MODIFIERS = "modifiers".intern();
			public static final String OPTIONAL = "optional".intern();
			public static final String PARTOF = "partOf".intern();
			public static final String PERSISTENCECLASS = "persistenceClass".intern();
			public static final String PERSISTENCEQUALIFIER = "persistenceQualifier".intern();
			public static final String PERSISTENCETYPE = "persistenceType".intern();
			public static final String PRIMITIVE = "primitive".intern();
			/**
			 * Field names such as PRIVATE, ABSTRACT or BOOLEAN are legal because Java keywords are
			 * lower-case; the string values may spell keywords freely.
			 */
			public static final String PRIVATE = "private".intern();
			public static final String PROPERTY = "property".intern();
			public static final String PROPOSEDDATABASECOLUMN = "proposedDatabaseColumn".intern();
			public static final String READABLE = "readable".intern();
			public static final String REMOVABLE = "removable".intern();
			public static final String SEARCH = "search".intern();
			public static final String SELECTIONOF = "selectionOf".intern();
			public static final String UNIQUE = "unique".intern();
			public static final String WRITABLE = "writable".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.CollectionType</code>. */
		public static class CollectionType
		{
			/**
			 * TYPEOFCOLLECTION and TYPEOFCOLLECTIONINTERNAL differ only by the Internal suffix, so
			 * a prefix match on "typeOfCollection" hits both.
			 */
			public static final String ELEMENTTYPE = "elementType".intern();
			public static final String TYPEOFCOLLECTION = "typeOfCollection".intern();
			public static final String TYPEOFCOLLECTIONINTERNAL = "typeOfCollectionInternal".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.ComposedType</code>. */
		public static class ComposedType
		{
			/**
			 * Casing inside values is not uniform: ALLSUBTYPES is "allSubTypes" but
			 * ATTRIBUTEDESCRIPTORS is "attributedescriptors" and JALOCLASS is "jaloclass", so copy
			 * each value exactly rather than deriving it from the field name.
			 */
			public static final String ABSTRACT = "abstract".intern();
			public static final String ALLSUBTYPES = "allSubTypes".intern();
			public static final String ALLSUPERTYPES = "allSuperTypes".intern();
			public static final String ATTRIBUTEDESCRIPTORS = "attributedescriptors".intern();
			public static final String DECLAREDATTRIBUTEDESCRIPTORS = "declaredattributedescriptors".intern();
			public static final String DUMPPROPERTYTABLE = "dumpPropertyTable".intern();
			public static final String DYNAMIC = "dynamic".intern();
			public static final String INHERITANCEPATHSTRING = "inheritancePathString".intern();
			public static final String INHERITEDATTRIBUTEDESCRIPTORS = "inheritedattributedescriptors".intern();
			public static final String JALOCLASS = "jaloclass".intern();
			public static final String JALOONLY = "jaloonly".intern();
			public static final String JNDINAME = "jndiName".intern();
			public static final String LEGACYPERSISTENCE = "legacyPersistence".intern();
			public static final String SINGLETON = "singleton".intern();
			/**
			 * SUBTYPES is "subtypes" with a lower-case t while ALLSUBTYPES above is "allSubTypes";
			 * equals is case-sensitive, so the two spellings never match each other.
			 */
			public static final String SUBTYPES = "subtypes".intern();
			public static final String SUPERTYPE = "superType".intern();
			public static final String TABLE = "table".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.ConfigAttributeDescriptor</code>. */
		public static class ConfigAttributeDescriptor
		{
			/**
			 * Values keep their camel case, so "needRestart" equals NEEDRESTART while
			 * "needrestart" does not.
			 */
			public static final String EXTERNALQUALIFIER = "externalQualifier".intern();
			public static final String NEEDRESTART = "needRestart".intern();
			public static final String STOREINDATABASE = "storeInDatabase".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.CreditCardPaymentInfo</code>. */
		public static class CreditCardPaymentInfo
		{
			/**
			 * Each validity bound is split into month and year entries, giving four VALID* strings
			 * among seven qualifiers.
			 */
			public static final String CCOWNER = "ccOwner".intern();
			public static final String NUMBER = "number".intern();
			public static final String TYPE = "type".intern();
			public static final String VALIDFROMMONTH = "validFromMonth".intern();
			public static final String VALIDFROMYEAR = "validFromYear".intern();
			public static final String VALIDTOMONTH = "validToMonth".intern();
			public static final String VALIDTOYEAR = "validToYear".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.CustomerOrderOverview</code>. */
		public static class CustomerOrderOverview
		{
			/**
			 * CURRENCY and CUSTOMER here hold "currency" and "customer", while TC.CURRENCY and
			 * TC.CUSTOMER hold "Currency" and "Customer": same field names, different strings, so
			 * the holder must be chosen with care.
			 */
			public static final String CURRENCY = "currency".intern();
			public static final String CUSTOMER = "customer".intern();
			public static final String ORDERCOUNT = "orderCount".intern();
			public static final String ORDERTOTALS = "orderTotals".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.DebitPaymentInfo</code>. */
		public static class DebitPaymentInfo
		{
			/**
			 * BANKIDNUMBER keeps the upper-case run in "bankIDNumber", so "bankIdNumber" would not
			 * equal it.
			 */
			public static final String ACCOUNTNUMBER = "accountNumber".intern();
			public static final String BANK = "bank".intern();
			public static final String BANKIDNUMBER = "bankIDNumber".intern();
			public static final String BAOWNER = "baOwner".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.Descriptor</code>. */
		public static class Descriptor
		{
			/**
			 * QUALIFIER "qualifier" reappears in Link, and both fields resolve to the same
			 * interned instance.
			 */
			public static final String ATTRIBUTETYPE = "attributeType".intern();
			public static final String QUALIFIER = "qualifier".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.EnumerationMetaType</code>. */
		public static class EnumerationMetaType
		{
			/**
			 * ISRESORTABLE and ISSORTED keep the "is" prefix inside their values, unlike
			 * RelationDescriptor's plain "ordered".
			 */
			public static final String COMPARATIONATTRIBUTE = "comparationAttribute".intern();
			public static final String ISRESORTABLE = "isResortable".intern();
			public static final String ISSORTED = "isSorted".intern();
			public static final String VALUES = "values".intern();
			public static final String VALUETYPE = "valueType".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.EnumerationValue</code>. */
		public static class EnumerationValue
		{
			/**
			 * CODE, EXTENSIONNAME and NAME share values with other holders: "code" with
			 * SearchRestriction and Type, "extensionName" and "name" with TypeManagerManaged. This
			 * EXTENSIONNAME is "extensionName", not the outer class's "core", and being interned
			 * it is not a compile-time constant.
			 */
			public static final String CODE = "code".intern();
			public static final String DEPRECATED = "deprecated".intern();
			public static final String EXTENSIONNAME = "extensionName".intern();
			public static final String ICON = "icon".intern();
			public static final String NAME = "name".intern();
			public static final String SEQUENCENUMBER = "sequenceNumber".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.ExpressionAttributeDescriptor</code>. */
		public static class ExpressionAttributeDescriptor
		{
			/**
			 * The only holder with a single qualifier.
			 */
			public static final String DEFAULTVALUEEXPRESSION = "defaultValueExpression".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.Item</code>. */
		public static class Item
		{
			/**
			 * CREATIONTIME, ITEMTYPE and MODIFIEDTIME are stored all lower-case, while SAVEDVALUES
			 * is camel-case "savedValues"; TC.SAVEDVALUES is "SavedValues", so the two differ in
			 * their first letter.
			 */
			public static final String CREATIONTIME = "creationtime".intern();
			public static final String ITEMTYPE = "itemtype".intern();
			public static final String MODIFIEDTIME = "modifiedtime".intern();
			public static final String OWNER = "owner".intern();
			public static final String PK = "pk".intern();
			public static final String SAVEDVALUES = "savedValues".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.Link</code>. */
		public static class Link
		{
			/**
			 * LANGUAGE is "language" here but "Language" in TC. SEQUENCENUMBER shares
			 * EnumerationValue's instance, while
			 * "reverseSequenceNumber".endsWith("sequenceNumber") is false because of the capital
			 * S.
			 */
			public static final String LANGUAGE = "language".intern();
			public static final String QUALIFIER = "qualifier".intern();
			public static final String REVERSESEQUENCENUMBER = "reverseSequenceNumber".intern();
			public static final String SEQUENCENUMBER = "sequenceNumber".intern();
			public static final String SOURCE = "source".intern();
			public static final String TARGET = "target".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.MapType</code>. */
		public static class MapType
		{
			/**
			 * ARGUMENTTYPE is camel-case "argumentType" but RETURNTYPE is all lower-case
			 * "returntype", so "returnType" would not equal it.
			 */
			public static final String ARGUMENTTYPE = "argumentType".intern();
			public static final String RETURNTYPE = "returntype".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.RelationDescriptor</code>. */
		public static class RelationDescriptor
		{
			/**
			 * ISSOURCE keeps its prefix as "isSource"; RELATIONTYPE "relationType" is also held by
			 * RelationTypeUsageView.
			 */
			public static final String ISSOURCE = "isSource".intern();
			public static final String ORDERED = "ordered".intern();
			public static final String RELATIONNAME = "relationName".intern();
			public static final String RELATIONTYPE = "relationType".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.RelationMetaType</code>. */
		public static class RelationMetaType
		{
			/**
			 * Eight of these eleven qualifiers come in source/target pairs, such as SOURCETYPE
			 * with TARGETTYPE or SOURCETYPEROLE with TARGETTYPEROLE; LOCALIZED shares "localized"
			 * with AttributeDescriptor.
			 */
			public static final String LOCALIZATIONATTRIBUTE = "localizationAttribute".intern();
			public static final String LOCALIZED = "localized".intern();
			public static final String ORDERINGATTRIBUTE = "orderingAttribute".intern();
			public static final String SOURCEATTRIBUTE = "sourceAttribute".intern();
			public static final String SOURCETYPE = "sourceType".intern();
			public static final String SOURCETYPECARDINALITY = "sourceTypeCardinality".intern();
			public static final String SOURCETYPEROLE = "sourceTypeRole".intern();
			public static final String TARGETATTRIBUTE = "targetAttribute".intern();
			public static final String TARGETTYPE = "targetType".intern();
			public static final String TARGETTYPECARDINALITY = "targetTypeCardinality".intern();
			public static final String TARGETTYPEROLE = "targetTypeRole".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.RelationTypeUsageView</code>. */
		public static class RelationTypeUsageView
		{
			/**
			 * COMPOSEDTYPE is "composedType" with a lower-case c, unlike TC.COMPOSEDTYPE's
			 * "ComposedType".
			 */
			public static final String COMPOSEDTYPE = "composedType".intern();
			public static final String RELATIONTYPE = "relationType".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.SearchRestriction</code>. */
		public static class SearchRestriction
		{
			/**
			 * QUERY "query" also appears in ViewType, and PRINCIPAL "principal" differs from
			 * TC.PRINCIPAL "Principal" only in its first letter.
			 */
			public static final String ACTIVE = "active".intern();
			public static final String CODE = "code".intern();
			public static final String PRINCIPAL = "principal".intern();
			public static final String QUERY = "query".intern();
			public static final String RESTRICTEDTYPE = "restrictedType".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.TestItem</code>. */
		public static class TestItem
		{
			/**
			 * Field names follow the values in upper case, so A and B hold "a" and "b"; BOOLEAN,
			 * BYTE and the like hold lower-case words such as "boolean", plain strings rather than
			 * Java types.
			 */
			public static final String A = "a".intern();
			public static final String B = "b".intern();
			public static final String BOOLEAN = "boolean".intern();
			public static final String BYTE = "byte".intern();
			public static final String CHARACTER = "character".intern();
			public static final String DATE = "date".intern();
			public static final String DOUBLE = "double".intern();
			public static final String FLOAT = "float".intern();
			public static final String INTEGER = "integer".intern();
			public static final String LONG = "long".intern();
			public static final String LONGSTRING = "longString".intern();
			/**
			 * Each PRIMITIVE* value pairs with a name above, as "primitiveBoolean" with "boolean";
			 * the char and int pairs use "character" with "primitiveChar" and "integer" with
			 * "primitiveInteger".
			 */
			public static final String PRIMITIVEBOOLEAN = "primitiveBoolean".intern();
			public static final String PRIMITIVEBYTE = "primitiveByte".intern();
			public static final String PRIMITIVECHAR = "primitiveChar".intern();
			public static final String PRIMITIVEDOUBLE = "primitiveDouble".intern();
			public static final String PRIMITIVEFLOAT = "primitiveFloat".intern();
			public static final String PRIMITIVEINTEGER = "primitiveInteger".intern();
			public static final String PRIMITIVELONG = "primitiveLong".intern();
			public static final String PRIMITIVESHORT = "primitiveShort".intern();
			public static final String SERIALIZABLE = "serializable".intern();
			public static final String STRING = "string".intern();
			public static final String TESTDUMPPROPERTY = "testDumpProperty".intern();
			/**
			 * The numbered testProperty values are split across holders: 0 here, 1 and 2 in
			 * TestItemType2.
			 */
			public static final String TESTPROPERTY0 = "testProperty0".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.TestItemType2</code>. */
		public static class TestItemType2
		{
			/**
			 * FOOBAR "fooBar" and LOCALIZEDFOOBAR "localizedFooBar" differ by prefix, so each must
			 * be matched in full; GENDER here is "gender", distinct from TC.GENDER's "Gender".
			 */
			public static final String BAR = "bar".intern();
			public static final String FOO = "foo".intern();
			public static final String FOOBAR = "fooBar".intern();
			public static final String GENDER = "gender".intern();
			public static final String INTBAR = "intBar".intern();
			public static final String LOCALIZEDFOOBAR = "localizedFooBar".intern();
			public static final String TESTPROPERTY1 = "testProperty1".intern();
			public static final String TESTPROPERTY2 = "testProperty2".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.Type</code>. */
		public static class Type
		{
			/**
			 * CODE, DEFAULTVALUE and DESCRIPTION share interned instances with other holders,
			 * while XMLDEFINITION is all lower-case "xmldefinition".
			 */
			public static final String CODE = "code".intern();
			public static final String DEFAULTVALUE = "defaultValue".intern();
			public static final String DESCRIPTION = "description".intern();
			public static final String XMLDEFINITION = "xmldefinition".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.TypeManagerManaged</code>. */
		public static class TypeManagerManaged
		{
			/**
			 * DEPRECATED, EXTENSIONNAME and NAME repeat EnumerationValue's strings exactly;
			 * AUTOCREATE is all lower-case "autocreate".
			 */
			public static final String AUTOCREATE = "autocreate".intern();
			public static final String DEPRECATED = "deprecated".intern();
			public static final String EXTENSIONNAME = "extensionName".intern();
			public static final String GENERATE = "generate".intern();
			public static final String NAME = "name".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.ViewAttributeDescriptor</code>. */
		public static class ViewAttributeDescriptor
		{
			/**
			 * PARAM is singular "param" while ViewType.PARAMS below is "params"; the two strings
			 * are distinct.
			 */
			public static final String PARAM = "param".intern();
			public static final String POSITION = "position".intern();
		}
		
		/** <i>Generated constants</i> for type <code>core.ViewType</code>. */
		public static class ViewType
		{
			/**
			 * QUERY is "query", the same interned instance as SearchRestriction.QUERY.
			 */
			public static final String COLUMNS = "columns".intern();
			public static final String PARAMS = "params".intern();
			public static final String QUERY = "query".intern();
		}
	}
	
	/** <i>Generated constants</i> for enums of all types. */
	@SuppressWarnings("unused")
	public static class Enumerations
	{
		/** <i>Generated constants</i> for enums core.ActionType. */
		public static class ActionType
		{
			/**
			 * Enumeration codes are not sorted, and their casing varies per enum: eight holders
			 * use upper-case codes, four use lower-case. Each enum holder here has a matching
			 * entry in TC, for example TC.ACTIONTYPE.
			 */
			public static final String PLAIN = "PLAIN".intern();
		}
		
		/** <i>Generated constants</i> for enums core.CreditCardType. */
		public static class CreditCardType
		{
			/**
			 * Values are lower-case, as "visa", while field names are upper-case; equals against
			 * "VISA" fails where equalsIgnoreCase matches.
			 */
			public static final String DINERS = "diners".intern();
			public static final String MASTER = "master".intern();
			public static final String AMEX = "amex".intern();
			public static final String VISA = "visa".intern();
		}
		
		/** <i>Generated constants</i> for enums core.DeliveryStatus. */
		public static class DeliveryStatus
		{
			/**
			 * PARTSHIPPED follows SHIPPED, so these codes keep a hand-set order rather than a
			 * sorted one.
			 */
			public static final String NOTSHIPPED = "NOTSHIPPED".intern();
			public static final String SHIPPED = "SHIPPED".intern();
			public static final String PARTSHIPPED = "PARTSHIPPED".intern();
		}
		
		/** <i>Generated constants</i> for enums core.EncodingEnum. */
		public static class EncodingEnum
		{
		}
		
		/** <i>Generated constants</i> for enums core.ExportStatus. */
		public static class ExportStatus
		{
			/**
			 * The EncodingEnum holder just above declares no codes at all, though TC.ENCODINGENUM
			 * lists its type.
			 */
			public static final String NOTEXPORTED = "NOTEXPORTED".intern();
			public static final String EXPORTED = "EXPORTED".intern();
		}
		
		/** <i>Generated constants</i> for enums core.Gender. */
		public static class Gender
		{
			/**
			 * "FEMALE".endsWith("MALE") is true, so a suffix test cannot tell these two apart;
			 * compare whole strings.
			 */
			public static final String FEMALE = "FEMALE".intern();
			public static final String MALE = "MALE".intern();
		}
		
		/** <i>Generated constants</i> for enums core.MediaManagementTypeEnum. */
		public static class MediaManagementTypeEnum
		{
			/**
			 * Three upper-case codes, each identical to its field name.
			 */
			public static final String FTP = "FTP".intern();
			public static final String SSH = "SSH".intern();
			public static final String FILES = "FILES".intern();
		}
		
		/** <i>Generated constants</i> for enums core.OrderStatus. */
		public static class OrderStatus
		{
			/**
			 * ON_VALIDATION keeps its underscore in both field name and value. CREATED here is
			 * "CREATED", while SavedValueEntryType.CREATED is "created"; equals treats them as
			 * different, so the holder matters.
			 */
			public static final String ON_VALIDATION = "ON_VALIDATION".intern();
			public static final String CANCELLED = "CANCELLED".intern();
			public static final String COMPLETED = "COMPLETED".intern();
			public static final String CREATED = "CREATED".intern();
		}
		
		/** <i>Generated constants</i> for enums core.PaymentStatus. */
		public static class PaymentStatus
		{
			/**
			 * "PARTPAID".contains("PAID") and "NOTPAID".contains("PAID") are both true, so only a
			 * full equals check separates the three codes.
			 */
			public static final String PARTPAID = "PARTPAID".intern();
			public static final String PAID = "PAID".intern();
			public static final String NOTPAID = "NOTPAID".intern();
		}
		
		/** <i>Generated constants</i> for enums core.PhoneContactInfoType. */
		public static class PhoneContactInfoType
		{
			/**
			 * Upper-case codes, as in most enum holders here.
			 */
			public static final String MOBILE = "MOBILE".intern();
			public static final String HOME = "HOME".intern();
			public static final String WORK = "WORK".intern();
		}
		
		/** <i>Generated constants</i> for enums core.RelationEndCardinalityEnum. */
		public static class RelationEndCardinalityEnum
		{
			/**
			 * Lower-case "one" and "many"; this holder and the next two use lower-case codes, as
			 * CreditCardType does.
			 */
			public static final String ONE = "one".intern();
			public static final String MANY = "many".intern();
		}
		
		/** <i>Generated constants</i> for enums core.SavedValueEntryType. */
		public static class SavedValueEntryType
		{
			/**
			 * Lower-case codes, so "created" never equals OrderStatus.CREATED's "CREATED".
			 */
			public static final String REMOVED = "removed".intern();
			public static final String CREATED = "created".intern();
			public static final String CHANGED = "changed".intern();
		}
		
		/** <i>Generated constants</i> for enums core.TypeOfCollectionEnum. */
		public static class TypeOfCollectionEnum
		{
			/**
			 * Lower-case codes in unsorted order: "list", "collection", "set".
			 */
			public static final String LIST = "list".intern();
			public static final String COLLECTION = "collection".intern();
			public static final String SET = "set".intern();
		}
	}
	
	/** <i>Generated constants</i> for relations of all types. */
	@SuppressWarnings("unused")
	public static class Relations
	{
		/**
		 * None of these relation names appears among the TC type codes. They end in "Relation",
		 * "Rel" or neither, as User2ContactInfos does, so no suffix marks a relation; the entries
		 * themselves run alphabetically.
		 */
		public static final String COUNTRY2REGIONRELATION = "Country2RegionRelation".intern();
		public static final String ITEMSAVEDVALUESRELATION = "ItemSavedValuesRelation".intern();
		public static final String MEDIA2DERIVEDMEDIAREL = "Media2DerivedMediaRel".intern();
		public static final String MEDIACONTAINER2MEDIAREL = "MediaContainer2MediaRel".intern();
		public static final String MEDIACONTEXT2MEDIAFORMATMAPPINGREL = "MediaContext2MediaFormatMappingRel".intern();
		public static final String ORDERDISCOUNTRELATION = "OrderDiscountRelation".intern();
		public static final String PRINCIPAL2SEARCHRESTRICTIONRELATION = "Principal2SearchRestrictionRelation".intern();
		public static final String PRINCIPALGROUPRELATION = "PrincipalGroupRelation".intern();
		public static final String SAVEDVALUEENTRIESRELATION = "SavedValueEntriesRelation".intern();
		public static final String USER2CONTACTINFOS = "User2ContactInfos".intern();
	}
	
	
}
