/*
 * Supplies fixed build information to the tracer: the application id, the release build type, no
 * flavor and version name 1.0.4.
 */
package app.tracer

import build.BuildInfo

class TracerAppInfo : BuildInfo {

    override fun getApplicationId(): String = "ru.ok.tracer"

    override fun getBuildType(): String = "release"

    override fun getFlavor(): String? = null

    override fun getVersionName(): String = "1.0.4"
}
