package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * An editor for all enum types.
 * 
 */
public class EnumAttributeEditor extends ListSelectionAttributeEditor
{


	public EnumAttributeEditor(final AttributeConfiguration attrConfig)
	{
		// Enum values are loaded once, at construction, from the attribute's type code.
		super(attrConfig, TableUITools.getTableService().getAllEnumValues(attrConfig.getTypeCode()));
	}

	/**
	 * List item renderer showing the code of the enum value as label.
	 */
	 @Override
	protected ListitemRenderer getListitemRenderer()
	{
		return new ListitemRenderer()
		{
			@Override
			public void render(final Listitem item, final Object data) throws Exception
			{
				// A null entry is rendered with an empty label and keeps a null value.
				item.setLabel(data != null ? ((HybrisEnumValue) data).getCode() : "");
				item.setValue(data);
			}
		};
	}
}
