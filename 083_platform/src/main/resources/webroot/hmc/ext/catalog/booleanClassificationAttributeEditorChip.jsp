<%@ page contentType="text/html; charset=UTF-8" import="de.hybris.platform.catalog.hmc.AbstractClassificationAttributeEditorChip, de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip" %>
<% AbstractClassificationAttributeEditorChip valuesChip = (AbstractClassificationAttributeEditorChip) request.getAttribute("chip");
	for (AbstractAttributeEditorChip valueEditor : valuesChip.getValueEditorChips()) { Object value = valueEditor.getValue(); %>
<div class="classificationvalue"><select name="<%= valueEditor.getID() %>"<%= valuesChip.isEditable() ? "" : " disabled" %>><option value=""></option>
<option value="true"<%= Boolean.TRUE.equals(value) ? " selected" : "" %>>true</option><option value="false"<%= Boolean.FALSE.equals(value) ? " selected" : "" %>>false</option></select></div>
<% } %>
