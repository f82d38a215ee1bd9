/*
 * Builds a small model by hand and resolves a path through it: a project whose member main, with
 * id 7, refers to a device, and a device whose name member holds a string. The path text is the
 * first argument, or main/name when none is given. The result is cast to Member, and its value is
 * printed with the path in both of its formats.
 */
import com.drarovan.ramona.core.Member;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.path.ModelPath;
import com.drarovan.ramona.path.PathParser;

import unnamed.FieldDescriptor;
import unnamed.ModelClass;
import unnamed.ModelType;

/**
 * Builds a project that references its main device, parses a path and prints what it resolves to.
 */
public class PathExample
{
    public static void main(String[] args) throws Exception
    {
        ModelType projectType = new ModelType("project", 1);
        ModelType deviceType = new ModelType("device", 2);
        ModelType text = new ModelType("text", 3);
        FieldDescriptor main = new FieldDescriptor(new ModelClass(projectType), 7, "main", deviceType);
        FieldDescriptor name = new FieldDescriptor(new ModelClass(deviceType), 0, "name", text);

        ModelObject device = new ModelObject(deviceType);
        device.addMember(new Member(device, name, "Lead Synth"));
        ModelObject project = new ModelObject(projectType);
        Reference reference = new Reference(project, main);
        // A Reference starts with no target, so this link is what lets a path step from the
        // project to the device.
        reference.setTarget(device);
        project.addMember(reference);

        ModelPath path = PathParser.parse(args.length > 0 ? args[0] : "main/name");
        Member member = (Member) path.resolveAs(project, Member.class);
        System.out.println(path + " (" + path.format(true) + ") = " + member.getValue());
    }
}
