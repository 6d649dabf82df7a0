/*
 * Select editor whose choices are the bean names of all PropertyResolver beans in the global
 * application context, looked up again on each view creation.
 */
package de.hybris.platform.hyend2.ui.editors;

import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.editor.impl.DefaultSelectUIEditor;
import de.hybris.platform.core.Registry;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;

import java.util.Arrays;
import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;

public class PropertyResolverEditor extends DefaultSelectUIEditor {

	@Override
	public HtmlBasedComponent createViewComponent(Object initialValue,
			Map<String, ? extends Object> parameters, EditorListener listener) {
		// Reloading here means the option list always reflects the context at the time the editor
		// is drawn.
		setAvailableValues(Arrays.asList(Registry
				.getGlobalApplicationContext().getBeanNamesForType(
						PropertyResolver.class)));
		return super.createViewComponent(initialValue, parameters, listener);
	}

	@Override
	public String getEditorType() {
		// Reports TEXT because the stored value is the chosen bean name string.
		return "TEXT";
	}

}
