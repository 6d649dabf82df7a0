package de.hybris.platform.platformbackoffice.editors.defaultEncryptedEditor;

import com.calvitro.cockpitng.editor.defaultpassword.DefaultPasswordEditor;
import com.calvitro.cockpitng.editors.EditorContext;

/**
 * Password editor for encrypted values that never asks for a confirmation input.
 */

public class DefaultEncryptedEditor extends DefaultPasswordEditor
{
	@Override
	protected boolean withConfirmation(EditorContext<String> context)
	{
		// Same result for every context; the editor context passed in is never read.
		return false;
	}
}
