package ru.pelralin.troika.sdk.internal.features.organization.data.model.response

/**
 * The body of `app_create_userorganization`. The server sends nothing the SDK reads; the
 * repository only looks at the result code.
 */
internal class CreateUserOrganizationResponse
