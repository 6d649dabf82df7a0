<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.generic.*" %>
<% FlexibleConditionChip condition = (FlexibleConditionChip) request.getAttribute("chip"); %>
<td class="name"><%= StringEscapeUtils.escapeHtml(condition.getName()) %></td>
<td class="operator"><% if (condition instanceof GenericConditionChip) { AbstractAttributeEditorChip fieldEditor = ((GenericConditionChip) condition).getOperatorEditor(); %><%@ include file="editorField.jspf" %><% } %></td>
<td class="value"><% if (condition instanceof GenericLocalizableConditionChip) { AbstractAttributeEditorChip fieldEditor = ((GenericLocalizableConditionChip) condition).getLanguageEditor(); %><%@ include file="editorField.jspf" %><% } %><% { AbstractAttributeEditorChip fieldEditor = condition.getValueEditor(); %><%@ include file="editorField.jspf" %><% } %></td>
