package de.hybris.platform.print.comet.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Global class for all CometConstants constants.
 */
@SuppressWarnings("javadoc")
public class CometConstants
{
	public static final String DEVELOPERMODE_ACTIVATED = "print.developermode.activated";

	public static final String CONFIG_SESSIONMANAGER = "print.comet.sessionmanager";
	public static final String CONFIG_PUBLICATIONCONTROLLER = "print.comet.publicationcontroller";
	public static final String CONFIG_COMET_FILE_EXPORT_ROOTDIR = "print.comet.configfile.export.rootdir";

	public static final String DEFAULT_COMET_CONFIGURATION_CODE = "Hybris default CometConfiguration";

	/**
	 * Class names are kept as strings, so the compiler does not follow them: moving or renaming
	 * these classes needs these values changed by hand.
	 */
	public static final String DEFAULT_SESSIONMANAGER_CLASSNAME = "de.hybris.platform.print.comet.DefaultSessionManager";
	public static final String DEFAULT_PUBLICATIONCONTROLLER_CLASSNAME = "de.hybris.platform.print.comet.DefaultPublicationController";

	public final static int CROSSREFERENCE_SOURCE_PLACEHOLDER_ID = 998;
	public final static int CROSSREFERENCE_TARGET_PLACEHOLDER_ID = 999;


	/**
	 * available values for the 'type' attribute of the {@code<panelstatement>} tag within a {@code<panelstatements>} of the
	 * list.xml
	 *
	 */
	public static enum ProductListNodeType
	{
		/**
		 * id() returns the given number, not ordinal(), so declaration order can change freely.
		 * The numbers are not contiguous: 7 and 8 have no constant, and Unknown uses 9999.
		 */
		Hidden(0), Text(1), Image(2), Table(3), TitlePage(4), ChapterChange(5), TOC(6), Publication(9), Chapter(10), Page(11), Product(
				12), Unknown(9999);

		private final int idVariable;


		private ProductListNodeType(final int value)
		{
			this.idVariable = value;
		}

		public int id()
		{
			return this.idVariable;
		}
	}

	/**
	 * Places with such a {@code numberseries} attribute will be filled or overwritten in the {@code _PLACEHOLDER_ID} while
	 * generating the list
	 *
	 */
	public static enum NumberSeries
	{
		/**
		 * id() gives the series name as text, e.g. PlaceholderID.id() is "PLACEHOLDER_ID".
		 */
		PlaceholderID("PLACEHOLDER_ID"), ActionID("ACTION_ID"), AutoCometJobID("AUTOCOMETJOB_ID");

		private final String idVariable;
		private NumberSeries(final String id)
		{
			this.idVariable = id;
		}
		public String id()
		{
			return this.idVariable;
		}
	}


	/**
	 * An AutoComet job can have the following {@code status}. The {@code status} is communicated between COMET and the
	 * Publishing System directly.
	 *
	 */
	public static enum AutoCometJob
	{
		/**
		 * The status travels between COMET and the Publishing System as this number, so the values
		 * matter and are not consecutive.
		 */
		Pending(1000), InProgress(1002), Done(1004), Error(1005);

		private final int codeVariable;
		private AutoCometJob(final int code)
		{
			this.codeVariable = code;
		}
		public int code()
		{
			return this.codeVariable;
		}
	}

	/**
	 * Some result codes for COMET requests brokered through the Hybris Publishing System.
	 *
	 */
	public static enum ResultCode
	{
		/**
		 * Each constant holds the numeric code returned to the client and the key of its localized
		 * message.
		 */
		OK(0, "comet.resultcode.ok"), //
		SessionExpired(2, "comet.resultcode.session.expired"), //
		LOGIN_FAILED(10000, "comet.resultcode.login.failed"), //
		Common(10001, "comet.resultcode.common"), //
		CHANGE_DENIED(10002, "comet.resultcode.change.denied"), //
		SET_LANGUAGE_FAILED(10003, "comet.resultcode.setlanguagefailed"), //

		Publication_NotFound(10004, "comet.resultcode.publication.notfound"),
		AutoCometJobNotFound(10005, "comet.resultcode.autocometjob.notfound"),
		MediaNotFound(10006, "comet.resultcode.media.notfound"),


		UnknownError(10008, "comet.resultcode.unknowerror"),

		// parameter handling errors
		MissingParameter_Method(10009, "comet.resultcode.missingparameter.method"),
		MissingParameter_Arguments(10009, "comet.resultcode.missingparameter.arguments"),

		ListProcessor_Unknown(10010, "comet.resultcode.listprocessor.unknown"),
		CallProcessor_Unknown(10011, "comet.resultcode.callprocessor.unknown"),

		ChangeLanguage(10012, "comet.resultcode.changelanguage"),

		ElementListProcessor_Unknown(10013, "comet.resultcode.elementlistprocessor.unknown"),

		// exception result
		Exception_InvalidParameter(10014, "comet.resultcode.exception.invalidparameter"),
		Exception_ItemNotFound(10015, "comet.resultcode.exception.itemnotfound"),
		Exception_BusinessException(10015, "comet.resultcode.exception.businessexception"),

		PutMedia(10016, "comet.resultcode.putmedia"),

		CometFile_NotFound(10017, "comet.resultcode.cometfile.notfound"),
		CometFile_Duplicates(10018, "comet.resultcode.cometfile.duplicates"),

		Exception_IsNotSupported(10019, "comet.resultcode.exception.isnotsupported"),
		Exception_ItemIsNotAPublication(10020, "comet.resultcode.exception.itemisnotapublication"), //

		Exception_ValidationError(10021, "comet.resultcode.exception.validationerror"), //
		Exception_NoteCopied(10022, "comet.resultcode.exception.notecopied"), //
		Exception_NoteNotFound(10023, "comet.resultcode.exception.notenotfound"), //
		Exception_PageNotFound(10024, "comet.resultcode.exception.page.notfound");

		private final int codeVariable;

		private final String locKey;

		ResultCode(final int code, final String locKey)
		{
			this.codeVariable = code;
			this.locKey = locKey;
		}

		public int code()
		{
			return this.codeVariable;
		}

		public String localizationKey()
		{
			return this.locKey;
		}

		/**
		 * Filled on the first get() call and reused after that.
		 */
		private static volatile Map<Integer, ResultCode> allCodes = null;

		/**
		 * Returns null for a code with no constant, e.g. get(1). Two codes are declared twice:
		 * 10009 and 10015. values() runs in declaration order and put() replaces earlier entries,
		 * so get(10009) returns MissingParameter_Arguments and get(10015) returns
		 * Exception_BusinessException.
		 */
		public static ResultCode get(final int code)
		{
			if (allCodes == null)
			{
				final ResultCode[] values = ResultCode.values();
				final Map<Integer, ResultCode> codes = new HashMap<Integer, ResultCode>(values.length);

				for (final ResultCode resultCode : values)
				{
					codes.put(resultCode.code(), resultCode);
				}
				allCodes = codes;
			}
			return allCodes.get(code);
		}
	}

	/**
	 * The numbers are icon ids given by id(), not ordinals.
	 */
	public static enum Icon
	{
		/**
		 * icon for a {@link Chapter}
		 */
		Chapter(2031),
		/**
		 * icon for a {@link Page}
		 */
		Page(2027),
		/***
		 * icon for title page
		 */
		TitlePage(2029),
		/**
		 * icon for a {@link Product}
		 */
		Product(2028),
		/**
		 * icon for a {@link ChapterChange}
		 */
		ChapterChange(2023),
		/**
		 * icon for a (product) attribute
		 */
		Attribute(2039);

		private final int idVariable;

		private Icon(final int value)
		{
			this.idVariable = value;
		}

		public int id()
		{
			return this.idVariable;
		}

	}

	public static enum FlowControl
	{
		/**
		 * id() values run 0 to 3 in declaration order.
		 */
		Flow(0), ColumnBreak(1), FrameBreak(2), PageBreak(3);

		private final int idVariable;

		private FlowControl(final int value)
		{
			this.idVariable = value;
		}

		public int id()
		{
			return this.idVariable;
		}
	}

	/**
	 * Insert a TaggedText segment for the comet 'value'. <br>
	 * The placeholder will be replaced by the real value when sending to the client.
	 *
	 */
	public static class TaggedText
	{
		/**
		 * This marker is required when sending tagged text! see COMET doc.
		 */
		public static final String COMET_TAGGEDTEXT_MARKER = "%!TT";

		// TaggedText specials
		public static final String INDESIGN_LINE_BREAK = "<0x000A>";
		/**
		 * These are kept as literal markup text, not as the control or space characters
		 * themselves.
		 */
		public static final String INDESIGN_PARAGRAPH_BREAK = "<0x000D>";
		public static final String INDESIGN_PUNCTUATION_WHITESPACE = "<0x2008>";
	}

	/**
	 * Parameters of a BusinessAction Tag.<br>
	 * Some of them are optional, depends on action.
	 *
	 */
	public static class Action
	{
		// method name of call processor
		public static final String METHOD = "method";
		// parameter value indicating the name or qualifier of the addressed element
		public static final String QUALIFIER = "qualifier";
		// parameter value indicating an ID or similar information
		public static final String ID = "id";
		// parameter value indicating a language code
		public static final String LANGUAGE = "language";
		// parameter value indicating a value to be set or changed to
		public static final String VALUE = "value";

		public static final String LINK = "link";

		/**
		 * An opening and closing pair that wraps a value inside action text.
		 */
		public static final String VALUE_START = "[VALUE]";
		public static final String VALUE_END = "[/VALUE]";

		public static final String TABLE_ROW_ID = "rowID";
		public static final String TABLE_COLUMN_ID = "columnID";

		public static final String COLUMN_INDEX = "index";

		public static final String INFOS1 = "infos1";

		public static final String INFOS2 = "infos2";
	}

	public static enum SyncStatus
	{
		/**
		 * The codes include negative values and zero, so a code is not an index into values().
		 */
		EXCEPTION(-4), NOMARKER(-3), NOOBJECT(-2), CHANGED(-1), DELETED(0), EQUAL(1), NOTUNIQUE(2);

		private final int codeVariable;

		private SyncStatus(final int code)
		{
			this.codeVariable = code;
		}

		public int code()
		{
			return this.codeVariable;
		}

		/**
		 * Returns the numeric code, not the name. String concatenation of EQUAL therefore yields
		 * "1"; use name() to get "EQUAL".
		 */
		@Override
		public String toString()
		{
			return String.valueOf(this.code());
		}
	}

	/**
	 * Identifiers of the class type as used in the list structures and several other places in the XML files. There is a fixed
	 * prefix in the name communicating 'all', 'sync', 'load', etc. modes. The enumeration communicates the variation
	 * itself defining the type of the associated attachable entity.
	 *
	 */
	public static enum ClassID
	{
		/**
		 * The numbers are the class type ids written into the list structures. They are sparse, so
		 * use id(), not ordinal().
		 */
		Product(3), Element(4), Preview(6), Template(8), Document(9), Todo(10), Framerule(14), Tablescript(23), PageAdaption(
				35);

		private final int idVariable;

		private ClassID(final int value)
		{
			this.idVariable = value;
		}

		public int id()
		{
			return this.idVariable;
		}
	}

	/**
	 * Types of a businessaction script as communicated in the script files (load/store)
	 * 
	 *
	 */
	public static enum ScriptType
	{
		/**
		 * The ids are not consecutive: 3 and every number between 4 and 23 have no constant.
		 */
		Load(1), Store(2), Sync(4), Table(23);

		private final int idVariable;

		private ScriptType(final int id)
		{
			this.idVariable = id;
		}

		public int id()
		{
			return this.idVariable;
		}

		/**
		 * Filled on the first get() call and reused after that.
		 */
		private static volatile Map<Integer, ScriptType> allIDs = null;

		/**
		 * Returns null for an id with no constant, e.g. get(3).
		 */
		public static ScriptType get(final int id)
		{
			if (allIDs == null)
			{
				final ScriptType[] values = ScriptType.values();
				final Map<Integer, ScriptType> ids = new HashMap<Integer, ScriptType>(values.length);

				for (final ScriptType type : values)
				{
					ids.put(type.id(), type);
				}
				allIDs = ids;
			}
			return allIDs.get(id);
		}
	}

	/**
	 * This class contains the template file names for the connection XML file templates
	 *
	 */
	public static class ScriptTemplates
	{
		/**
		 * The folder containing the templates
		 */
		public final static String TPL_PATH = "/print/comet/scripttemplates/";

		/**
		 * The standard file extension for the templates
		 */
		public final static String DEFAULT_EXT = ".crpt";

		/**
		 * Contains a connection XML which is empty but valid.
		 */
		public final static String EMPTY_TPL = "empty";

		/**
		 * Template for load scripts
		 */
		public final static String LOAD_TPL = "load";
		/**
		 * Template for store scripts
		 */
		public final static String STORE_TPL = "store";
		/**
		 * Template for sync scripts
		 */
		public final static String SYNC_TPL = "sync";
	}

	/**
	 * This class contains file names for configuration files.
	 *
	 */
	public static class ConfigFiles
	{
		public final static String PLACEHOLDER_XML = "placeholder.xml";
		public final static String ACTIONS_XML = "actions.xml";
		/**
		 * Keeps its trailing slash, so a script name can follow it directly.
		 */
		public final static String SCRIPTS_PREFIX = "actions/";
		public final static String GRIDS_XML = "grids.xml";
		public final static String GRIDTYPES_XML = "gridtypes.xml";
		public final static String PAGEITEMS_XML = "pageitems.xml";


	}

	/**
	 * List of possible qualifier for looking up objects in the COMET session via SessionManager
	 *
	 */
	public static class SessionQualifiers
	{
		/**
		 * Each value is a distinct key under which an object is stored in the COMET session. Two
		 * constants with the same value would read and write the same entry.
		 */
		public static final String CLIENT = "comet.client";
		public static final String ACTIVE_PUBLICATION = "comet.activePublication";
		public static final String ACTIVE_CONFIGURATION = "comet.activeConfiguration";
		public static final String OPENED_CONFIG_FILES = "comet.openedConfigFiles";
		public static final String ACTIVE_MEDIACONTEXT = "comet.mediaContext";
		public static final String ACTIVE_PUBLICATIONCONTROLLER = "comet.publicationController";
		public static final String CLIENT_OS = "comet.client.os";
		public static final String CLIENT_LANGUAGE = "comet.client.lang";
		public static final String IS_PREVIEW_MODE = "comet.isPreviewMode";

		// Used to transfer information about result from CallProcessor Method to MessageLoop
		// The String must contain a valid key for LocalizationUtils.getString()
		public static final String CURRENT_RESULT_MESSAGE = "comet.resultMessage";

	}

	/**
	 * Constants referring to the usage tags within the templates of the grids.xml
	 *
	 */
	public static class Panelstatement
	{
		// The identifier qualifying the panel to be selected
		public static final String PREVIEWCONTAINTER = "previewcontainer";
		public static final String CLIENT = "client";
		public static final String JOBID = "jobid";
		// These are important for referencing different parent types
		public static final String LANGUAGE = "language";
		public static final String TYPE = "type";
		// The below are for constraining or yielding result from search table. Prefix it with "search."
		public static final String CUSTOM_SEARCH_PREFIX = "search.";
		/**
		 * Together with the search.value constants these all start with "parent." or "search.",
		 * matching the prefix rule for search-table constraints.
		 */
		public static final String PARENT_ID = "parent.ID";
		public static final String PARENT_ID2 = "parent.ID2";
		public static final String PARENT_ID3 = "parent.ID3";
		public static final String PARENT_STRINGID = "parent.StringID";
		// position 1-4 for the free strings columns
		public static final String SEARCH_VALUE1 = "search.value1";
		// position 1-4 for the free strings columns
		public static final String SEARCH_VALUE2 = "search.value2";
		// position 1-4 for the free strings columns
		public static final String SEARCH_VALUE3 = "search.value3";
		// position 1-4 for the free strings columns
		public static final String SEARCH_VALUE4 = "search.value4";
	}

	/**
	 * Constants referring to the usage tags within the templates of the grids.xml
	 *
	 */
	public static class Tags
	{
		/**
		 * {@code <panelstatement>} tags of panelstatements that are used to configure domains grouping statements. This is
		 * highest hierarchy structural tag. Multiple occurrences allowed. Does NOT have attribute.
		 *
		 */
		public static class Panelstatements
		{
			/**
			 * root tag name of {@code <panelstatements>}. Multiple occurrences allowed.
			 */
			public static final String PANELSTATEMENTS = "panelstatements";
			/**
			 * tag name of {@code <panelstatement>} in a {@code <panelstatements>}. Multiple occurrences allowed. Does NOT have
			 * attribute.
			 */
			public static final String PANELSTATEMENT = "panelstatement";
			/**
			 * attribute id of a panelstatements
			 */
			public static final String ID = "id";
			/**
			 * attribute usage of a {@code <panelstatements>}
			 */
			public static final String USAGE = "usage";
			/**
			 * attribute domain of a {@code <panelstatements>}
			 */
			public static final String DOMAIN = "domain";
			/**
			 * attribute statement of a {@code <panelstatements>}. This attribute points to statementsXXX.xml
			 */
			public static final String STATEMENT = "statement";
			/**
			 * attribute in_parameter of a {@code<panelstatements>}. It is for describing the searching or referencing information of the
			 * domain. A value is a parameter for a {@code <panelstatement>}, eg parent.ID_{@code <columnID>} =
			 * [INPARAM]{@code <paramname eg column name>}[/INPARAM].
			 */
			public static final String IN_PARAMETERS = "in_parameters";
			/**
			 * attribute out_parameter of a {@code<panelstatements>}. It is for describing the result of a {@code<panelstatement>}, eg.
			 * the result will be placed into the search_value1 as string id.
			 */
			public static final String OUT_PARAMETERS = "out_parameters";
			/**
			 * attribute description of a {@code<panelstatements>}.
			 */
			public static final String DESCRIPTION = "description";
			/**
			 * attribute for hasstringids
			 */
			public static final String HASSTRINGIDS = "hasstringids";
		}

	}

}
