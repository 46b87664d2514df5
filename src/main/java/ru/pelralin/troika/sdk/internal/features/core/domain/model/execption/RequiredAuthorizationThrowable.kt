package ru.pelralin.troika.sdk.internal.features.core.domain.model.execption

/**
 * The user has no stored token or no key pair for it, so signed calls can't be made.
 */
class RequiredAuthorizationThrowable : BaseTroikaSDKThrowable()
