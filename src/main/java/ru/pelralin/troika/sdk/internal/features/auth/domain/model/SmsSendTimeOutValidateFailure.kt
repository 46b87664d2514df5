package ru.pelralin.troika.sdk.internal.features.auth.domain.model

import ru.pelralin.troika.sdk.features.auth.domain.model.GetSecondsSmsLoginTimeoutByPhoneResult

/**
 * Результат валидации таймаута на отправку смс
 */
class SmsSendTimeOutValidateFailure(val value: GetSecondsSmsLoginTimeoutByPhoneResult)
