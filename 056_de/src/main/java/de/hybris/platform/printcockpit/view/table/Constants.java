package de.hybris.platform.printcockpit.view.table;

public class Constants
{

	/*
	 * An attribute of a table's Row, to indicate some data. It can be used to indicate the related {@link ItemModel}.
	 */
	public static final String DATA_REF = "ref";

	/**
	 * The Parameter's editor prefix.
	 */
	public static final String PARAM_EDITOR_PREFIX = "param_edit_";

	/**
	 * The Parameter's label prefix.
	 */
	public static final String PARAM_LABEL_PREFIX = "param_label_";

	/**
	 * The Parameter's qualifier prefix.
	 */
	public static final String PARAM_QUALIFIER_PREFIX = "param_quali_";

	/**
	 * The editor's separator prefix
	 */
	public static final String EDITOR_SEPARATOR_PREFIX = "__separator__";

	/**
	 * Topic for dragged typed object
	 */
	public static final String DRAG_TYPEDOBJECT = "dragTypedObject";

	public static class URI
	{
		public static final String PROP_EDITOR = "/fenleno/table/propeditor.zul";
	}

	public static class Components
	{
		public static class Common
		{
			public static final String TABLE_PREVIEW = "tablepreview";
		}
	}

	public static class DragAndDrop
	{
		public static final String COLUMN_HEAD = "columnhead";
		public static final String ROW_HEAD = "rowhead";
		public static final String ITEM = "item";
	}

	/**
	 * IDs of Tab components of Property Editor.
	 * 
	 */
	public static class Tabs
	{
		/**
		 * These values serve as component IDs, so in ZK each must be unique within its ID space.
		 */
		public static final String COMMON = "itemeditor_tab_common";

		public static final String ADVANCED = "itemeditor_tab_advanced";

		public static final String SPAN_MERGE = "itemeditor_tab_span_merge";

		public static final String SORTING = "itemeditor_tab_sorting";
	}
}
