/*
 * Packs many unrelated zero-argument actions into one function class, chosen by an integer case
 * index and fed by two captured values. invoke switches on the index, casts receiver and context
 * to the types that branch expects, and either does the work inline or hands off to one of three
 * helpers: collectTypeArguments for the list-producing cases, getBuiltInDefaultType for the two
 * built-in type lookups, and performAction for the UI actions, which yield Unit. The instance
 * holds no state beyond its three constructor values, so every call recomputes its result. A
 * caller must pair each index with receiver and context of the matching types, or the first cast
 * throws ClassCastException.
 */
package lambdas

import android.nfc.Tag
import annotations.Annotations
import annotationtext.EntryFormatter
import builtins.BuiltInsCustomizer
import builtins.BuiltInsProvider
import builtins.InterfaceClassFactory
import builtins.InterfaceMemberScope
import callbacks.IndexedLambda
import com.google.firebase.messaging.e0_2
import completion.PaymentCompletedAction
import config.Settings
import descriptorimpl.SimpleClassDescriptor
import descriptorimpl.TypeAliasConstructor
import descriptors.Annotated
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.ConstructorDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.ReceiverParameter
import deserialization.DeserializationComponents
import deserialization.DeserializedElement
import errors.ReflectionError
import app.cache.PresenterHelper
import javaclasses.JavaClassDescriptor
import javaclasses.JavaPackageFragment
import javaclasses.JavaPackageHolder
import javamodel.JavaPackage
import javaresolve.JavaPackageProvider
import javaresolve.ParameterResolver
import javaresolve.ResolverComponents
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.j_2
import lookup.FqNameHolder
import markers.TypeMarker
import moxy.presenterScope
import nameresolution.NameResolver
import names.Identifier
import app.ui.notifications.NotificationAdapter
import app.ui.notifications.OnNotificationClicked
import paymentcallbacks.CardNumberCallback
import paymentstate.PaymentState
import proto.ProtoElement
import proto.ProtoEntry
import qualifiers.DefaultQualifiers
import reflection.DescriptorDescription
import reflection.ReflectedFunction
import reflection.ReflectedType
import reflection.ReflectedTypeLambda
import reflection.SignatureMapper
import reflection.TypeArgumentLambda
import refinement.RefinedConstructor
import refinement.TypeRefiner
import repository.Repository
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.core.schemas.models.CardCurrentService
import ru.pelralin.troika.core.schemas.models.PushPageRecord
import ru.pelralin.troika.sdk.features.auth.domain.model.LoginByPhoneParams
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByCardTagParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardNumberByCardTag
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter
import service.Service
import storage.StorageManager
import app.tickets.TicketListAdapter
import types.DeferredType
import types.SimpleType
import types.TypeCheckingContext
import types.TypeConstructorOwner
import types.TypeProjection
import types.TypeSubstitutor
import types.UnwrappedType
import types.Variance

/**
 * Zero-argument function whose work is selected by [caseIndex]; [receiver] and [context]
 * are the two captured values of the chosen branch.
 */
class DispatchLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val context: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Routes cases 2, 15, 16, 17 and 19 to collectTypeArguments and cases 6 and 10 to
     * getBuiltInDefaultType; every index without a branch here goes to performAction.
     */
    override fun invoke(): Any? {
        // Kept so the fallback branch can return Unit, since performAction itself returns nothing.
        val unit = Unit
        return when (caseIndex) {
            0 -> {
                // Case 0 builds a fresh Repository on each call; reading the Lazy held in c_2
                // forces it the first time, and later calls reuse the stored Service.
                val adapter = this.receiver as retrofit2.adapter.rxjava3.e
                val service = (adapter.c_2 as Lazy<*>).value as Service
                val settings = this.context as Settings
                Repository(service, settings)
            }
            1 -> {
                // Case 1 finds the one function descriptor in the container whose mapped JVM
                // signature string equals the captured signature exactly.
                val function = this.receiver as ReflectedFunction
                val container = function.container
                val name = this.context as String
                val signature = function.signature
                // The name "<init>" selects the container's constructors; any other name is turned
                // into an Identifier and matched against functions of that name.
                val members = (
                    if (name == "<init>") {
                        (container.constructorDescriptors() as Iterable<*>).toList()
                    } else {
                        container.functionsNamed(Identifier.of(name))
                    }
                    ) as Iterable<*>
                // Collects every candidate whose signature matches, so duplicates stay visible to
                // the size check below.
                val destination = ArrayList<Any?>()
                for (member in members) {
                    if (SignatureMapper.mapSignature(member as FunctionDescriptor).asString() == signature) {
                        destination.add(member)
                    }
                }
                // Anything other than exactly one match is an error; for example, two overloads
                // mapping to the same signature give size 2 and throw, and the message lists every
                // candidate through DescriptorDescription, or " no members found" when the name
                // matched nothing.
                if (destination.size != 1) {
                    val allMembers = members.joinToString(
                        "\n",
                        transform = DescriptorDescription.INSTANCE as (Any?) -> CharSequence,
                    )
                    throw ReflectionError(
                        "Function '" +
                            name +
                            "' (JVM signature: " +
                            signature +
                            ") not resolved in " +
                            container +
                            ":" +
                            (if (allMembers.isEmpty()) " no members found" else "\n" + allMembers),
                    )
                }
                // single cannot fail here because the check above guarantees exactly one element.
                destination.single() as FunctionDescriptor
            }
            2, 15, 16, 17, 19 -> collectTypeArguments()
            // Case 3 renders an annotation as text: "@", the class's canonical name, then the map
            // entries formatted by EntryFormatter, joined by ", " inside parentheses.
            3 -> {
                val annotationClass = this.receiver as Class<*>
                val arguments = this.context as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                // With an empty map the prefix and postfix are still written, so the result ends
                // in "()"; a class without a canonical name appends the text "null".
                arguments.entries.joinTo(
                    builder,
                    ", ",
                    "(",
                    ")",
                    transform = EntryFormatter.INSTANCE as (Map.Entry<Any?, Any?>) -> CharSequence,
                )
                builder.toString()
            }
            4 -> {
                // Case 4 creates an abstract interface descriptor named
                // InterfaceClassFactory.className, placed in the declaration the factory's
                // provider returns for the module, with the module's Any type as its only
                // supertype.
                val factory = this.receiver as InterfaceClassFactory
                val containingDeclarationProvider = factory.containingDeclarationProvider
                val module = factory.module
                val containingDeclaration = containingDeclarationProvider.invoke(module) as DeclarationDescriptor
                val supertypes = listOf(module.builtIns().anyType())
                val storageManager = this.context as StorageManager
                val classDescriptor =
                    SimpleClassDescriptor(
                        containingDeclaration,
                        InterfaceClassFactory.className,
                        Modality.ABSTRACT,
                        ClassKind.INTERFACE,
                        supertypes,
                        storageManager,
                    )
                // Initialization must follow construction because the member scope needs the
                // finished descriptor as its owner; it is given an empty set and a null argument.
                classDescriptor.initialize(
                    InterfaceMemberScope(
                        storageManager,
                        classDescriptor,
                    ),
                    emptySet(),
                    null,
                )
                classDescriptor
            }
            5 -> {
                // Case 5 wraps the provider's built-ins module in a customizer; the IndexedLambda
                // over the same provider is handed over unevaluated.
                val provider = this.receiver as BuiltInsProvider
                val builtInsModule = provider.builtInsModule()
                val storageManager = this.context as StorageManager
                BuiltInsCustomizer(
                    builtInsModule,
                    storageManager,
                    IndexedLambda(
                        provider,
                        13,
                    ),
                )
            }
            6, 10 -> getBuiltInDefaultType()
            7 -> {
                // Case 7 derives a new Java class descriptor that carries an extra supertype,
                // built from a resolver context rebuilt around the old one.
                val classDescriptor = this.receiver as JavaClassDescriptor
                val additionalSupertype = this.context as ClassDescriptor
                val oldContext = classDescriptor.resolverContext
                val components = oldContext.a as ResolverComponents
                // A new ResolverComponents instance is built from the old one field by field, so
                // the new descriptor gets its own components object that still refers to all the
                // same collaborators.
                val copiedComponents =
                    ResolverComponents(
                        components.storageManager,
                        components.finder,
                        components.classFinder,
                        components.descriptorResolver,
                        components.signaturePropagator,
                        components.errorReporter,
                        components.resolverCache,
                        components.initializerEvaluator,
                        components.samResolver,
                        components.sourceFactory,
                        components.moduleResolver,
                        components.packagePartProvider,
                        components.loopChecker,
                        components.module,
                        components.reflectionTypes,
                        components.qualifierResolver,
                        components.signatureEnhancement,
                        components.tracker,
                        components.settings,
                        components.typeChecker,
                        components.enhancementState,
                        components.moduleInfoResolver,
                    )
                val parameterResolver = oldContext.b as ParameterResolver
                // The default-qualifiers Lazy is only cast, not read, so it stays unforced when
                // passed to the new context.
                val defaultQualifiers = oldContext.c as Lazy<*>
                val newContext = com.google.android.datatransport.runtime.j_2(copiedComponents, parameterResolver, defaultQualifiers)
                val containingDeclaration = classDescriptor.getContainingDeclaration()
                val sourceClass = classDescriptor.sourceClass
                JavaClassDescriptor(
                    newContext,
                    containingDeclaration,
                    sourceClass,
                    additionalSupertype,
                )
            }
            9 -> {
                // Case 9 copies a type-alias constructor around a new underlying constructor,
                // taking annotations and kind from that constructor and the source from the alias.
                val original = this.receiver as TypeAliasConstructor
                val storageManager = original.storageManager
                val typeAlias = original.typeAlias
                val underlyingConstructor = this.context as ConstructorDescriptor
                val annotations = underlyingConstructor.annotations
                val kind = underlyingConstructor.kind
                val typeAliasDescriptor = original.typeAlias
                val source = typeAliasDescriptor.source
                val copy =
                    TypeAliasConstructor(
                        storageManager,
                        typeAlias,
                        underlyingConstructor,
                        original,
                        annotations,
                        kind,
                        source,
                    )
                // When the alias has no class descriptor, no substitutor exists; the branch then
                // returns null and the copy built above is dropped without being initialized.
                val substitutor =
                    if (typeAliasDescriptor.classDescriptor() == null) {
                        null
                    } else {
                        TypeSubstitutor.forType(typeAliasDescriptor.expandedType())
                    }
                if (substitutor == null) {
                    null
                } else {
                    // The dispatch receiver, when present, and each context receiver are rewritten
                    // through a substitutor built from the alias's expanded type.
                    val dispatchReceiver = underlyingConstructor.dispatchReceiverParameter()?.substitute(substitutor)
                    val contextReceivers =
                        (underlyingConstructor.contextReceiverParameters() as Iterable<ReceiverParameter>)
                            .map { contextReceiver -> contextReceiver.substitute(substitutor) }
                    // Finishes the copy with the alias's declared type parameters, the original's
                    // value parameters and return type, FINAL modality and the alias's visibility;
                    // the !! throws if the original has no return type yet.
                    copy.initializeFunction(
                        null,
                        dispatchReceiver,
                        contextReceivers,
                        typeAliasDescriptor.declaredTypeParameters(),
                        original.valueParameters(),
                        original.returnType!!,
                        Modality.FINAL,
                        typeAliasDescriptor.visibility,
                    )
                    copy
                }
            }
            11 -> {
                // Cases 11 and 12 merge the default qualifiers with annotations; they differ only
                // in whether the context is an Annotated element or an Annotations object itself,
                // and reading d.value forces that Lazy.
                val resolverContext = this.receiver as com.google.android.datatransport.runtime.j_2
                val annotations = (this.context as Annotated).annotations
                (resolverContext.a as ResolverComponents)
                    .qualifierResolver
                    .merge(
                        (resolverContext.d as Lazy<*>).value as DefaultQualifiers,
                        annotations,
                    )
            }
            12 -> {
                val resolverContext = this.receiver as com.google.android.datatransport.runtime.j_2
                val annotations = this.context as Annotations
                (resolverContext.a as ResolverComponents)
                    .qualifierResolver
                    .merge(
                        (resolverContext.d as Lazy<*>).value as DefaultQualifiers,
                        annotations,
                    )
            }
            13 -> {
                // Case 13 creates a new package fragment on each call, sharing the provider's
                // resolver context.
                val resolverContext = (this.receiver as JavaPackageProvider).resolverContext
                JavaPackageFragment(
                    resolverContext,
                    this.context as JavaPackage,
                )
            }
            // Case 14 records the holder's package element with the finder purely for its effect
            // and yields null.
            14 -> {
                ((this.receiver as com.google.android.datatransport.runtime.j_2).a as ResolverComponents)
                    .finder
                    .record(
                        (this.context as JavaPackageHolder)
                            .packageData
                            .element,
                    )
                null
            }
            18 -> {
                // Case 18 runs the deferred computation on each call and refines whatever type it
                // returns.
                val refiner = this.receiver as TypeRefiner
                val deferredType = this.context as DeferredType
                refiner.refineType(deferredType.computation.invoke() as TypeMarker)
            }
            else -> {
                // Covers case 8 and every index from 20 upward.
                performAction()
                unit
            }
        }
    }

    /**
     * Serves only cases 6 and 10; the final branch is the path for case 10.
     */
    fun getBuiltInDefaultType(): SimpleType {
        return when (this.caseIndex) {
            6 -> {
                val customizer = this.receiver as BuiltInsCustomizer
                val module = customizer.settings().module
                // Resolves InterfaceClassFactory.classFqName in the customizer's module, passing
                // an e0_2 built from the storage manager and that same module, and returns the
                // class's default type.
                PresenterHelper.resolveClass(
                    module,
                    InterfaceClassFactory.classFqName,
                    e0_2(
                        this.context as StorageManager,
                        customizer.settings().module,
                    ),
                )
                    .defaultType()
            }
            else -> {
                (this.receiver as com.google.android.datatransport.runtime.j_2)
                    .b()
                    .builtIns()
                    .getBuiltInClassByFqName((this.context as FqNameHolder).fqName)
                    .defaultType()
            }
        }
    }

    /**
     * Builds the lists for cases 2, 15, 16, 17 and 19; the final branch is case 19.
     */
    fun collectTypeArguments(): List<*> {
        return when (this.caseIndex) {
            2 -> {
                val reflectedType = this.receiver as ReflectedType
                val arguments = reflectedType.type.arguments()
                // A type without arguments returns an empty list before any lazy value is created.
                if (arguments.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // One lazy Java type is shared by all argument entries; PUBLICATION mode lets
                    // racing threads each compute it, but only the first stored result is kept.
                    val lazyJavaType = lazy(LazyThreadSafetyMode.PUBLICATION, ReflectedTypeLambda(reflectedType, 0))
                    // When the context is null, the argument types get no Java-type computation at
                    // all.
                    val computeJavaType = this.context as Function0<*>?
                    (arguments as Iterable<TypeProjection>).mapIndexed { index, projection ->
                        if (projection.isStarProjection()) {
                            KTypeProjection.STAR
                        } else {
                            val argumentType =
                                ReflectedType(
                                    projection.type,
                                    if (computeJavaType == null) {
                                        null
                                    } else {
                                        // The index lets each argument resolve its own position in
                                        // the shared Java type.
                                        TypeArgumentLambda(
                                            reflectedType,
                                            index,
                                            lazyJavaType,
                                        )
                                    },
                                )
                            // Maps each variance one to one; for example, arguments [String, out
                            // Int] give [INVARIANT String, OUT Int], and any star among them stays
                            // STAR.
                            when (projection.projectionKind()) {
                                Variance.INVARIANT -> KTypeProjection(KVariance.INVARIANT, argumentType)
                                Variance.IN_VARIANCE -> KTypeProjection(KVariance.IN, argumentType)
                                Variance.OUT_VARIANCE -> KTypeProjection(KVariance.OUT, argumentType)
                            }
                        }
                    }
                }
            }
            15 -> {
                // Case 15 loads the annotations of a proto element, decoding names with the
                // element's own name resolver.
                val deserializationContext = (this.receiver as DeserializedElement).deserializationContext
                (deserializationContext.components as DeserializationComponents)
                    .annotationLoader
                    .loadAnnotations(
                        this.context as ProtoElement,
                        deserializationContext.nameResolver as NameResolver,
                    )
            }
            16 -> {
                val classDescriptor = this.receiver as j_2
                // Case 16 loads entry annotations through the loader of the components in z,
                // passing K and the proto entry, and copies the result into a list.
                val annotationLoader = (classDescriptor.z.components as DeserializationComponents).annotationLoader
                (
                    annotationLoader.loadEntryAnnotations(
                        classDescriptor.K,
                        this.context as ProtoEntry,
                    ) as Iterable<*>
                    ).toList()
            }
            17 -> {
                // Both casts run before the throw, so a receiver or context of the wrong type
                // fails with ClassCastException first.
                this.receiver as TypeCheckingContext
                (this.context as TypeConstructorOwner).types()
                // The helper applied to these types is reached through a null receiver, so this branch always fails
                throw NullPointerException("Parameter specified as non-null is null: <this>")
            }
            else -> {
                // Case 19 refines each supertype of the constructor with the given refiner; a null
                // supertype list is treated as empty.
                val constructor = this.receiver as RefinedConstructor
                val supertypes = constructor.supertypes.value as List<*>?
                val refiner = this.context as TypeRefiner
                (supertypes ?: emptyList<Any?>()).map { type -> (type as UnwrappedType).refine(refiner) }
            }
        }
    }

    /**
     * Handles the UI actions for cases 20 to 28; any other index lands in the final branch, which
     * casts the receiver to PaymentCompletedViewPresenter.
     */
    fun performAction() {
        when (this.caseIndex) {
            20 -> {
                val loginViewPresenter = this.receiver as LoginViewPresenter
                val loginByPhoneParams = this.context as LoginByPhoneParams
                // The phone and token are passed to the presenter as separate arguments.
                loginViewPresenter.loginByPhone(loginByPhoneParams.phone, loginByPhoneParams.token)
            }
            21 -> {
                (this.receiver as MainFragment).mainPresenter()
                    .onAvailableServiceSelected(this.context as CardAvailableService)
            }
            // Case 22 passes the context to detailsAction uncast, while case 23 casts it to
            // CardAvailableService first.
            22 -> {
                val adapter = this.receiver as TicketListAdapter
                adapter.detailsAction.invoke(
                    this.context,
                )
            }
            23 -> {
                val adapter = this.receiver as TicketListAdapter
                adapter.writeOrReturnAction.invoke(
                    this.context as CardAvailableService,
                )
            }
            24 -> {
                val mainViewPresenter = this.receiver as MainViewPresenter
                val regionData = this.context as RegionData
                // Region selection is delegated to PresenterHelper with the presenter and region.
                PresenterHelper.selectRegion(mainViewPresenter, regionData)
            }
            25 -> {
                (this.receiver as MainViewPresenter).submitText(this.context as String)
            }
            26 -> {
                (this.receiver as MainViewPresenter).onCurrentServiceSelected(this.context as CardCurrentService)
            }
            // The record is wrapped in an OnNotificationClicked event before it reaches the
            // adapter's item callback.
            27 -> {
                (this.receiver as NotificationAdapter).onItemAction.invoke(
                    OnNotificationClicked(
                        this.context as PushPageRecord,
                    ),
                )
            }
            28 -> {
                val paymentViewPresenter = this.receiver as PaymentViewPresenter
                // The READING state is shown before the lookup starts, so the screen already shows
                // it while the card number is read.
                paymentViewPresenter.showState(PaymentState.READING)
                val tag = this.context as Tag
                // The use case is tied to the presenter's scope, and the callback gets both the
                // presenter and the NFC tag so it can act on the result.
                PelraLinTroikaGetCardNumberByCardTag(
                    paymentViewPresenter.presenterScope,
                )
                    .execute(
                        GetCardNumberByCardTagParams(
                            tag,
                        ),
                        CardNumberCallback(paymentViewPresenter, tag),
                    )
            }
            else -> {
                (this.receiver as PaymentCompletedViewPresenter).onAction(this.context as PaymentCompletedAction)
            }
        }
    }
}
