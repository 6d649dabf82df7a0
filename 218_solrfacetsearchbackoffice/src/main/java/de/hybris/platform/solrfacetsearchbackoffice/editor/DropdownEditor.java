package de.hybris.platform.solrfacetsearchbackoffice.editor;

import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.EditorListener;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;

import de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders.DropdownNamesProvider;
import de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders.DropdownValuesProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;


/**
 * The dropdown editor: offers the values of its values provider (the bean of the parameter
 * <code>valuesProvider</code>, asked for the values of <code>valueClassTypes</code>), each shown by its names provider
 * (the bean of <code>namesProvider</code>, else the value's text); the editor's other parameters are the providers'
 * options. The value chosen goes to the listener.
 */
public class DropdownEditor extends AbstractCockpitEditorRenderer<Object>
{
	public static final String VALUES_PROVIDER = "valuesProvider";
	public static final String VALUE_CLASS_TYPES = "valueClassTypes";
	public static final String NAMES_PROVIDER = "namesProvider";

	@Override
	public void render(final org.zkoss.zk.ui.Component parent, final EditorContext<Object> context,
			final EditorListener<Object> listener)
	{
		final Map<String, String> options = new LinkedHashMap<>();
		context.getParameters().forEach((name, value) -> options.put(name, value == null ? null : value.toString()));
		final DropdownValuesProvider valuesProvider = BackofficeSpringUtil.getBean(options.remove(VALUES_PROVIDER),
				DropdownValuesProvider.class);
		final String namesProviderName = options.remove(NAMES_PROVIDER);
		final DropdownNamesProvider namesProvider = StringUtils.isEmpty(namesProviderName) ? null
				: BackofficeSpringUtil.getBean(namesProviderName, DropdownNamesProvider.class);
		final List<Object> values = valuesProvider.getValues(options.remove(VALUE_CLASS_TYPES), options);

		final Combobox combobox = new Combobox();
		combobox.setReadonly(true);
		combobox.setDisabled(!context.isEditable());
		for (final Object value : values)
		{
			final Comboitem item = combobox.appendItem(namesProvider == null ? String.valueOf(value) : namesProvider.getName(value, options));
			item.setValue(value);
			if (value.equals(context.getInitialValue()))
			{
				combobox.setSelectedItem(item);
			}
		}
		combobox.addEventListener(Events.ON_SELECT, event -> listener.onValueChanged(
				combobox.getSelectedItem() == null ? null : combobox.getSelectedItem().getValue()));
		parent.appendChild(combobox);
	}
}
