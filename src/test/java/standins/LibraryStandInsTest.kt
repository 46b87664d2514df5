package standins

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.config.BuildInfo
import app.config.InterceptorProvider
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ok.tracer.HasTracerConfiguration
import ru.ok.tracer.HeapDumpConfiguration
import ru.ok.tracer.Tracer
import ru.ok.tracer.TracerConfiguration
import ru.ok.tracer.crash.report.CrashReportInitializer
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.ActivitySupportChatBinding
import ru.pelralin.troika.databinding.RecyclerItemHelpBinding
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJBlockType
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.EJParagraphData
import work.upstarts.gsonparser.EJDeserializer

/** The stand-ins of EditorJSKit, ExpandableLayout, the support-chat view and OK Tracer, as the app's files use them. */
@RunWith(RobolectricTestRunner::class)
class LibraryStandInsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private class Answer(val blocks: List<EJBlock>)

    @Test
    fun editorJsAnswerIsReadIntoBlocks() {
        val type = object : TypeToken<List<EJBlock>>() {}.type
        val gson = GsonBuilder().registerTypeAdapter(type, EJDeserializer()).create()
        val json = """{"time":1,"blocks":[
            {"type":"header","data":{"text":"Top up","level":3}},
            {"type":"paragraph","data":{"text":"Open <b>Tickets</b>."}},
            {"type":"list","data":{"style":"ordered","items":["Read the card","Pay"]}}],"version":"2.22"}"""
        val blocks = gson.fromJson(json, Answer::class.java).blocks
        assertEquals(3, blocks.size)
        assertEquals(EJBlock(EJBlockType.HEADER, EJHeaderData("Top up", 3)), blocks[0])
        assertEquals(EJParagraphData("Open <b>Tickets</b>."), blocks[1].data)
        val list = blocks[2].data as EJListData
        assertTrue(list.isOrdered)
        assertEquals(listOf("Read the card", "Pay"), list.items)

        val withUnknown = JsonParser.parseString("""[{"type":"unknownTool","data":{}},{"type":"delimiter"}]""")
        assertEquals(listOf(EJBlockType.DELIMITER), EJDeserializer().deserialize(withUnknown, type, null).map { it.type })
    }

    @Test
    fun helpItemExpandsAndCollapses() {
        val parent = FrameLayout(context)
        val binding = RecyclerItemHelpBinding.inflate(LayoutInflater.from(context), parent, true)
        val expandable = binding.expandedContent
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.rvQuestionAnswers.minimumHeight = 200
        assertFalse(expandable.isExpanded)
        assertEquals(View.GONE, expandable.visibility)

        expandable.setExpanded(true, false)
        parent.measure(spec, unspecified)
        assertTrue(expandable.isExpanded)
        assertEquals(View.VISIBLE, expandable.visibility)
        assertEquals(200, expandable.measuredHeight)

        expandable.toggle(false)
        parent.measure(spec, unspecified)
        assertFalse(expandable.isExpanded)
        assertEquals(View.GONE, expandable.visibility)
    }

    @Test
    fun supportChatSaysItIsNotAvailable() {
        val binding = ActivitySupportChatBinding.inflate(LayoutInflater.from(context))
        assertFalse(binding.chatView.isAvailable)
        val text = binding.chatView.getChildAt(0) as TextView
        assertEquals("The support chat is not available here.", text.text.toString())
    }

    @Test
    fun tracerTakesTheAppSettingsAndKeepsReportsLocally() {
        val provider = InterceptorProvider()
        val app = object : ContextWrapper(RuntimeEnvironment.getApplication()), HasTracerConfiguration {
            override val tracerConfiguration: List<TracerConfiguration> get() = provider.tracerConfiguration
            override fun getApplicationContext(): Context = this
        }
        CrashReportInitializer().create(app)
        assertFalse(Tracer.isDisabled)
        assertEquals(6, Tracer.configurations().size)
        val heap = Tracer.configurations().filterIsInstance<HeapDumpConfiguration>().single()
        assertEquals(100L, heap.maxDumps)
        assertEquals(3L shl 30, heap.maxBytes)

        Tracer.client().setAttributes(BuildInfo().getAttributes())
        Tracer.client().setAttributes(mapOf("ticketId" to "42"))
        Tracer.report(IllegalStateException("card write failed"))
        val crash = Tracer.client().crashes().last()
        assertTrue(crash.stackTrace.contains("card write failed"))
        assertEquals(mapOf("buildType" to "release", "flavor" to "gmsTroika", "ticketId" to "42"), crash.attributes)
    }
}
